#!/usr/bin/env python3
"""Build helper for Debian's aapt (v1), see README: Build.

fix_res.py RES                 rewrites an unpacked AAR's res/ into what aapt v1 reads
fix_res.py --ids OUT RES...    declares every @+id of the given res folders in OUT/values/ids.xml
fix_res.py --r R.txt GEN AARS  writes each library package's R class with the app's ids
"""
import os, re, shutil, sys

MAX_API = 34  # the android-all jar that aapt links against


def xml_files(res):
    for d, _, files in os.walk(res):
        for f in files:
            if f.endswith('.xml'):
                yield os.path.join(d, f)


def fix(res):
    for d in os.listdir(res):
        m = re.search(r'-v(\d+)(-|$)', d)
        if m and int(m.group(1)) > MAX_API:
            shutil.rmtree(os.path.join(res, d))
    macros = {}
    for path in xml_files(res):
        text = open(path, encoding='utf-8').read()
        for name, value in re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text):
            macros[name] = value
    for path in xml_files(res):
        text = open(path, encoding='utf-8').read()
        new = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
        for name, value in macros.items():
            new = new.replace('@macro/' + name + '<', value + '<').replace('@macro/' + name + '"', value + '"')
        new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', new)
        new = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>',
                     r'<item type="dimen" format="fraction" name="\1">\2</item>', new)
        new = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', new)
        new = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', new)
        if new != text:
            open(path, 'w', encoding='utf-8').write(new)


def ids(out, dirs):
    names = set()
    for res in dirs:
        if os.path.isdir(res):
            for path in xml_files(res):
                names.update(re.findall(r'@\+id/([A-Za-z0-9_.]+)', open(path, encoding='utf-8').read()))
    os.makedirs(os.path.join(out, 'values'), exist_ok=True)
    with open(os.path.join(out, 'values', 'ids.xml'), 'w') as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n')
        for n in sorted(names):
            f.write('  <item type="id" name="%s"/>\n' % n)
        f.write('</resources>\n')


def r_classes(rtxt, gen, aars):
    table = {}
    for line in open(rtxt):
        kind, typ, name, value = line.rstrip('\n').split(' ', 3)
        table[(typ, name)] = (kind, value)
    done = {'com.galtenix.app'}
    for lib in sorted(os.listdir(aars)):
        rt, manifest = os.path.join(aars, lib, 'R.txt'), os.path.join(aars, lib, 'AndroidManifest.xml')
        if not (os.path.isfile(rt) and os.path.isfile(manifest)):
            continue
        pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
        if pkg in done:
            continue
        done.add(pkg)
        types = {}
        for line in open(rt):
            parts = line.split(' ', 3)
            if len(parts) == 4 and (parts[1], parts[2]) in table:
                types.setdefault(parts[1], []).append(parts[2])
        out = os.path.join(gen, *pkg.split('.'))
        os.makedirs(out, exist_ok=True)
        with open(os.path.join(out, 'R.java'), 'w') as f:
            f.write('package %s;\n\npublic final class R {\n' % pkg)
            for typ, names in sorted(types.items()):
                f.write('  public static final class %s {\n' % typ)
                for n in names:
                    kind, value = table[(typ, n)]
                    if kind == 'int[]':
                        f.write('    public static final int[] %s = %s;\n' % (n, value))
                    else:
                        f.write('    public static final int %s = %s;\n' % (n, value))
                f.write('  }\n')
            f.write('}\n')


if __name__ == '__main__':
    a = sys.argv[1:]
    if a[0] == '--ids':
        ids(a[1], a[2:])
    elif a[0] == '--r':
        r_classes(a[1], a[2], a[3])
    else:
        fix(a[0])

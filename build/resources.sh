#!/usr/bin/env bash
# Unpacks every AAR onto the class path and builds R with Debian's aapt (see README: Build).
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
aars=$target/aar
gen=$target/generated-sources/r
mkdir -p "$aars" "$target/libclasses" "$gen" "$target/test-classes/com/android/tools"
libres=()
for aar in $(tr ':' '\n' < "$target/aars.txt"); do
  name=$(basename "$aar" .aar)
  dir=$aars/$name
  if [ ! -f "$dir/.done" ]; then
    rm -rf "$dir"; mkdir -p "$dir"
    unzip -q -o "$aar" -d "$dir"
    for jar in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$target/libclasses" -x 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'META-INF/MANIFEST.MF' 2>/dev/null || true
    done
    [ -d "$dir/res" ] && python3 "$root/build/fix_res.py" "$dir/res"
    touch "$dir/.done"
  fi
  [ -d "$dir/res" ] && libres+=("$dir/res")
done
# The build's own class folder gets the library classes too, so that kotlinc, javac and surefire see them.
[ -f "$target/classes/.libs" ] || { mkdir -p "$target/classes"; cp -r "$target/libclasses/." "$target/classes/"; touch "$target/classes/.libs"; }
# Every @+id that any resource names, declared up front so that earlier @id references resolve.
python3 "$root/build/fix_res.py" --ids "$target/ids-res" "$root/src/main/res" "${libres[@]}"
args=()
for r in "${libres[@]}"; do args+=(-S "$r"); done
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$root/src/main/AndroidManifest.xml" -I "$target/tools/android-all.jar" \
  -S "$root/src/main/res" "${args[@]}" -S "$target/ids-res" \
  -J "$gen" -F "$target/resources.ap_" --output-text-symbols "$target"
python3 "$root/build/fix_res.py" --r "$target/R.txt" "$gen" "$aars"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.ap_
android_custom_package=com.galtenix.app
PROPS

#!/usr/bin/env bash
# Fast compile check outside Maven (after one `mvn generate-sources`):
#   build/check.sh OUT [more .kt/.java files or folders]
# compiles src/main/java, stubs/java, the generated R and the extra sources into OUT,
# printing kotlinc's and javac's errors. Several can run at once with different OUT folders.
set -uo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
out=$1; shift
t=$root/target
m2=${M2:-$HOME/.m2/repository}
k=$m2/org/jetbrains/kotlin
[ -f "$t/cp.txt" ] || (cd "$root" && mvn -q -B dependency:build-classpath -Dmdep.outputFile="$t/cp.txt" -Dmdep.includeScope=compile -Dmdep.outputFile=$t/cp.txt >/dev/null)
cp="$t/libclasses:$(cat "$t/cp.txt" | tr ':' '\n' | grep -v '\.aar$' | paste -sd:)"
[ -f "$k/kotlin-reflect/2.2.21/kotlin-reflect-2.2.21.jar" ] || mvn -q dependency:get -Dartifact=org.jetbrains.kotlin:kotlin-reflect:2.2.21 -Dtransitive=false >/dev/null
kc="$k/kotlin-reflect/2.2.21/kotlin-reflect-2.2.21.jar:$k/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar:$k/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar:$k/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar:$k/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar:$m2/org/jetbrains/intellij/deps/trove4j/1.0.20200330/trove4j-1.0.20200330.jar:$m2/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.10.2/kotlinx-coroutines-core-jvm-1.10.2.jar:$m2/org/jetbrains/annotations/13.0/annotations-13.0.jar"
rm -rf "$out"; mkdir -p "$out"
srcs=("$root/src/main/java" "$root/stubs/java" "$t/generated-sources/r" "$@")
kts=$(find "${srcs[@]}" -name '*.kt' 2>/dev/null)
status=0
if [ -n "$kts" ]; then
  java -Xmx4g -cp "$kc" org.jetbrains.kotlin.cli.jvm.K2JVMCompiler -nowarn -jvm-target 17 -no-reflect -Xnullability-annotations=@android.annotation:warn \
    -Xplugin="$t/tools/kotlin-parcelize-compiler.jar" -cp "$cp" -d "$out" "${srcs[@]}" 2>&1 | grep -vE "^warning|^\s*$" ; [ "${PIPESTATUS[0]}" = 0 ] || status=1
fi
find "${srcs[@]}" -name '*.java' 2>/dev/null > "$out.javafiles"
if [ -s "$out.javafiles" ]; then
  javac -nowarn -Xmaxerrs 100000 --release 17 -encoding UTF-8 -proc:none -cp "$out:$cp" -d "$out" @"$out.javafiles" 2>&1 | grep -E 'error:|^[0-9]+ errors?' ; [ "${PIPESTATUS[0]}" = 0 ] || status=1
fi
rm -f "$out.javafiles"
exit $status

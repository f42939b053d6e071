#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied to target/aar, runs Debian's aapt over the
# app's and the AARs' resources (R sources and target/resources.ap_), writes the login module's R2,
# and puts compile-only copies of Context/ContextWrapper without the hidden getUserId() into
# target/classes (the pom deletes them again after compiling).
set -euo pipefail
android_all="$1"
cd "$(dirname "$0")/.."
target=target
classes=$target/classes
gen=$target/generated-sources/r
mkdir -p "$classes" "$gen" "$target/aar-unpacked"

res_args=()
packages=()
for aar in "$target"/aar/*.aar; do
    name=$(basename "$aar" .aar)
    dir=$target/aar-unpacked/$name
    if [ ! -d "$dir" ]; then
        mkdir -p "$dir"
        unzip -q -o "$aar" -d "$dir"
    fi
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
        [ -f "$jar" ] && unzip -q -o "$jar" -d "$classes"
    done
    [ -d "$dir/res" ] && res_args+=(-S "$dir/res")
    if [ -s "$dir/R.txt" ]; then
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
packages+=(com.cysarex.base com.cysarex.app.login com.cysarex.app.zone)
extra=$(IFS=:; echo "${packages[*]}")

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$gen" -F "$target/resources.ap_" \
    --extra-packages "$extra"

login=$gen/com/cysarex/app/login
sed 's/public final class R {/public final class R2 {/' "$login/R.java" > "$login/R2.java"

java --add-exports java.base/jdk.internal.org.objectweb.asm=ALL-UNNAMED \
    build/StripUserId.java "$android_all" "$classes"

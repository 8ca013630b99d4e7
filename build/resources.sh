#!/usr/bin/env bash
# Unpacks the AARs that the pom copied to target/aars: their classes go into the output folders
# (test-only ones into the test output), their resources are linked with the app's by Debian's
# aapt into the R classes and the resource apk, and Robolectric is told where to find them.
set -euo pipefail
cd "$(dirname "$0")/.."
t=$PWD/target
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/classes" "$t/test-classes/com/android/tools" "$t/aar-res" "$t/generated-sources/r"
res=(-S src/main/res)
packages=()
for aar in "$t"/aars/main/*.aar "$t"/aars/test/*.aar; do
    dir=$t/aar-res/$(basename "$aar" .aar)
    unzip -q -o "$aar" -d "$dir"
    case $aar in */aars/test/*) out=$t/test-classes ;; *) out=$t/classes ;; esac
    [ -f "$dir/classes.jar" ] && unzip -q -o "$dir/classes.jar" -d "$out"
    [ "$out" = "$t/classes" ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ] || continue
    # aapt 1 reads neither <id name=".."/> nor a format on an android: attr in a declare-styleable.
    find "$dir/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#(<attr name="android:[^"]*")[[:space:]]+format="[^"]*"#\1#g' \
        -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+(name="android:[^"]*")#<attr \1#g' {} +
    res+=(-S "$dir/res")
    packages+=("$(sed -n -E 's/.*package="([^"]*)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" \
    -I "$framework" -J "$t/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
    -F "$t/resources.ap_"
cat > "$t/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$t/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_custom_package=com.ixdemex.autotap.clicker.clickassistant
PROPS

#!/bin/bash
# Build step run by Maven (generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied, puts their classes on the class paths, and runs
# Debian's aapt over the app's res and the libraries' res, giving R.java for the
# app and each library, and the resource apk that Robolectric loads.
set -euo pipefail
target=$1
root=$(cd "$(dirname "$0")/.." && pwd)
framework=/usr/share/android-framework-res/framework-res.apk
rm -rf "$target/aar/x" "$target/generated-sources/r"
mkdir -p "$target/aar/x" "$target/generated-sources/r" "$target/classes" "$target/test-classes/com/android/tools"
res=(-S "$root/src/main/res")
packages=()
for aar in "$target"/aar/main/*.aar; do
    dir="$target/aar/x/$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/classes" -x 'META-INF/*'
    if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
        # aapt reads <item type="id" .../> where newer AARs write <id .../>
        find "$dir/res" -path '*values*' -name '*.xml' -exec sed -i -e 's/<id name=/<item type="id" name=/g' -e 's#</id>#</item>#g' {} +
        res+=(-S "$dir/res")
        packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)")
    fi
done
for aar in "$target"/aar/test/*.aar; do
    [ -f "$target/aar/main/$(basename "$aar")" ] && continue
    dir="$target/aar/x/test-$(basename "$aar" .aar)"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$target/test-classes" -x 'META-INF/*'
done
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --extra-packages "$extra" \
    -M "$root/src/main/AndroidManifest.xml" "${res[@]}" -A "$root/src/main/assets" \
    -I "$framework" -J "$target/generated-sources/r" -F "$target/resources.apk"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$target/resources.apk
android_custom_package=com.BriroRa.GirlfriendPhotoFrames
PROPS

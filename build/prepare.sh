#!/usr/bin/env bash
# Runs in Maven's generate-sources phase, after dependency:unpack has opened the AARs under
# target/aar. Copies the sources that are built (src/main/java less build/not-built.txt) to
# target/app-src, and makes the R classes of the app and of each AAR and the resources apk with
# Debian's aapt, and the test_config.properties that Robolectric reads.
set -euo pipefail
root=$(cd "$(dirname "$0")/.." && pwd)
t="$root/target"
rm -rf "$t/app-src" "$t/aar-res" "$t/generated-sources/r"
mkdir -p "$t/app-src" "$t/aar-res" "$t/generated-sources/r" "$t/app/test-classes/com/android/tools"
(cd "$root/src/main/java" && find . -type f | sed 's|^\./||' | { grep -vxF -f "$root/build/not-built.txt" || true; } | tar -cf - -T -) | tar -C "$t/app-src" -xf -

# Library resources, made readable for aapt v1 and Debian's framework-res (API 29).
packages=()
sources=(-S "$root/src/main/res")
for dir in "$t"/aar/*/; do
  name=$(basename "$dir")
  [ -f "$dir/AndroidManifest.xml" ] || continue
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] || continue
  if [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
    cp -r "$dir/res" "$t/aar-res/$name"
    find "$t/aar-res/$name" -name '*.xml' -exec sed -i \
      -e 's|<id name="\([^"]*\)"\s*/>|<item name="\1" type="id"/>|g' \
      -e '/android:lStar/d' {} +
    sources+=(-S "$t/aar-res/$name")
  fi
  packages+=("$pkg")
done
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M "$root/src/main/AndroidManifest.xml" \
  -I /usr/share/android-framework-res/framework-res.apk \
  "${sources[@]}" \
  --extra-packages "$extra" \
  -J "$t/generated-sources/r" \
  -F "$t/resources.ap_"

cat > "$t/app/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$root/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_merged_assets=$root/src/main/assets
android_custom_package=ir.ellezo.mobile
PROPS

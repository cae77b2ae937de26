#!/usr/bin/env bash
# Android resources for the Maven build (Robolectric is the host): unpacks each AAR's classes
# onto the class path, runs Debian's aapt once over the app's res/ and every AAR's res/, which
# makes R for the app and each library package and the resource APK, and writes the
# test_config.properties that points Robolectric at them.
set -euo pipefail
base=$(cd "$(dirname "$0")/.." && pwd)
target="$base/target"
aars="$target/aar"
gen="$target/generated-sources/r"
framework=/usr/share/android-framework-res/framework-res.apk
# compiled classes of files that have since left the build must not linger: start from the AARs alone
rm -rf "$target/classes"
mkdir -p "$target/classes" "$target/test-classes/com/android/tools" "$gen" "$target/assets"

for file in "$target"/aar-files/*.aar; do
  dir="$aars/$(basename "$file" .aar)"
  if [ ! -d "$dir" ] || [ "$file" -nt "$dir" ]; then
    rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$file" -d "$dir"
  fi
done
res_args=(-S "$base/src/main/res")
packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  out="$target/classes"
  case "$name" in monitor|espresso-idling-resource) out="$target/test-classes";; esac
  for jar in "$dir"classes.jar "$dir"libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$out" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 2>/dev/null || true
  done
  [ "$out" = "$target/test-classes" ] && continue
  if [ -d "$dir/res" ]; then
    # aapt v1 wants <item type="id"/> where newer AARs write <id/>
    find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    # aapt v1 resolves @id/ only after its @+id/: declare ids where they are first used
    find "$dir/res" -name '*.xml' -path '*layout*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    res_args+=(-S "$dir/res")
  fi
  pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)
  [ -n "$pkg" ] && packages+=("$pkg")
done
# constraintlayout gives android: attributes a format in several styleables, which aapt v1 refuses
cl="$aars/constraintlayout/res/values/values.xml"
[ -f "$cl" ] && sed -i -E 's#<attr format="[^"]*" name="android:#<attr name="android:#g' "$cl"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$base/src/main/AndroidManifest.xml" -I "$framework" "${res_args[@]}" \
  -J "$gen" --extra-packages "$extra" -F "$target/resources.ap_"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$target/assets
android_resource_apk=$target/resources.ap_
android_custom_package=com.melnoro.work.overtime.record
PROPS

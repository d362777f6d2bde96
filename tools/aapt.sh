#!/usr/bin/env bash
# Builds the resource apk and the R classes with Debian's aapt: the app's res (src/main/res) over the AARs' res,
# then writes the test config by which Robolectric finds the manifest, the resource apk and the assets.
set -euo pipefail
cd "$(dirname "$0")/.."
build="${1:-$PWD/target}"
out=$build/robolectric
gen=$build/generated-sources/r
rm -rf "$gen" && mkdir -p "$gen" "$out/com/android/tools"
mapfile -t aar < <(python3 tools/aar-res.py "$build")
extra="$(echo "${aar[1]}" | tr ':' '\n' | grep -v '^ai.fenribex.obdandroid.features$' | tr '\n' ':' | sed 's/:$//'):app:app.resources:co.solvaza.library"
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay --no-version-vectors --non-constant-id \
  -M src/main/AndroidManifest.xml -S src/main/res ${aar[0]} \
  -I /usr/share/android-framework-res/framework-res.apk \
  --extra-packages "$extra" "${assets[@]}" \
  -J "$gen" -F "$out/resources.ap_"
# androidx.core reads core's styleable index under its framework name (android:lStar, API 31), which this
# framework lacks: aar-res.py declares it as an app attribute, and here its index also stands under the read name.
grep -rl 'ColorStateListItem_lStar = ' "$gen" | xargs -r sed -i -E \
  's/^( *public static int )ColorStateListItem_lStar = ([0-9]+);/&\n\1ColorStateListItem_android_lStar = \2;/'
cat > "$out/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$out/resources.ap_
android_merged_assets=$PWD/src/main/assets
android_custom_package=ai.fenribex.obdandroid.features
PROPS

#!/bin/bash
# The app's Android resources for Robolectric, with Debian's aapt (v1) and no SDK:
#   target/aar-res/**                    AAR res/ rewritten for aapt v1 (tools/aar-res-compat.py)
#   target/resources.ap_                 binary resources + manifest (android_resource_apk)
#   target/R.txt                         the app's final symbol table
#   target/generated-sources/r/**/R.java se.ixtalin.capp + travel.nltg.common (aapt) + every AAR package (tools/r-classes.py)
#   target/generated-test-resources/android/com/android/tools/test_config.properties
# Usage: aapt.sh <project dir> <framework-res.apk>
set -euo pipefail
B=$(cd "$1" && pwd)
FRAMEWORK=$2
T=$B/target
GEN=$T/generated-sources/r
CFG=$T/generated-test-resources/android/com/android/tools

# up to date: nothing under the inputs is newer than the resource apk
if [ -f "$T/resources.ap_" ] && [ -f "$CFG/test_config.properties" ] && [ -f "$GEN/R.stamp" ] && [ -z "$(find \
    "$B/src/main/res" "$B/src/main/AndroidManifest.xml" "$B/src/main/assets" "$T/aar" "$B/tools" \
    -newer "$T/resources.ap_" -print -quit)" ]; then
  echo "aapt: up to date"; exit 0
fi
rm -rf "$GEN"; mkdir -p "$GEN" "$CFG"

python3 "$B/tools/aar-res-compat.py" "$T"
res=()
for d in "$T"/aar-res/*/*; do [ -d "$d/res" ] && res+=(-S "$d/res"); done

# -S: "the first match found (left to right) will take precedence": the app's res/ goes first;
# --auto-add-overlay lets the later dirs add names; --max-res-version 29 ignores res/*-v30+ dirs,
# which use framework resources the API 29 framework-res.apk lacks
aapt package -f -m --auto-add-overlay --max-res-version 29 \
  -M "$B/src/main/AndroidManifest.xml" \
  -S "$B/src/main/res" "${res[@]}" \
  -A "$B/src/main/assets" \
  -I "$FRAMEWORK" \
  -J "$GEN" --extra-packages travel.nltg.common \
  --output-text-symbols "$T" \
  -F "$T/resources.ap_"

python3 "$B/tools/r-classes.py" "$T" "$GEN" "$B/src/main/java"
touch "$GEN/R.stamp"

pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$B/src/main/AndroidManifest.xml" | head -1)
cat > "$CFG/test_config.properties" <<PROPS
android_merged_manifest=$B/src/main/AndroidManifest.xml
android_merged_assets=$B/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$pkg
PROPS
echo "aapt: $(( ${#res[@]} / 2 )) AAR res dirs + src/main/res -> $T/resources.ap_"

#!/usr/bin/env bash
# aapt.sh MANIFEST APP_RES_DIR AAR_RES_ROOT R_JAVA_OUT RES_APK_OUT [ASSETS_DIR]
# Runs Debian's aapt (v1) once: R.java for the app package and, via --extra-packages, for every
# library whose AAR carries resources (non-empty R.txt), plus the binary resources apk for Robolectric.
set -euo pipefail
manifest=$1; app_res=$2; aar_root=$3; r_out=$4; apk_out=$5; assets=${6:-}
framework=/usr/share/android-framework-res/framework-res.apk
command -v aapt >/dev/null || { echo "aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install -y android-framework-res" >&2; exit 1; }

args=(-S "$app_res")
if [ -n "$assets" ] && [ -d "$assets" ]; then args+=(-A "$assets"); fi
pkgs=()
for d in "$aar_root"/*/; do
  d=${d%/}
  if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
  if [ -s "$d/R.txt" ] && [ -f "$d/AndroidManifest.xml" ]; then
    p=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
    [ -n "$p" ] && pkgs+=("$p")
  fi
done
extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
rm -rf "$r_out"; mkdir -p "$r_out" "$(dirname "$apk_out")"
aapt package -f -m --auto-add-overlay --no-version-vectors \
  -M "$manifest" -I "$framework" "${args[@]}" \
  --extra-packages "$extra" \
  -J "$r_out" -F "$apk_out"
echo "aapt: R.java for $(find "$r_out" -name R.java | wc -l) packages -> $r_out; resources -> $apk_out"

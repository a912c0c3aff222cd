#!/usr/bin/env bash
# Unpacks the AARs that Maven copied, puts their classes into target/classes, and makes R for the
# app and for each AAR's package together with the resource package Robolectric loads.
# Usage: scripts/aapt.sh <build dir>
set -euo pipefail
cd "$(dirname "$0")/.."
out=$(realpath "$1")
args=() pkgs=()
mkdir -p "$out/classes" "$out/generated-sources/r" "$out/assets"
for f in "$out"/aar/*.aar; do
  d=${f%.aar}
  if [ ! -f "$d/.unpacked" ] || [ "$f" -nt "$d/.unpacked" ]; then
    rm -rf "$d"; mkdir -p "$d"
    (cd "$d" && jar xf "$f" && { [ ! -f classes.jar ] || (cd "$out/classes" && jar xf "$d/classes.jar"); } && touch .unpacked)
  fi
  [ -d "$d/res" ] && args+=(-S "$d/res")
  [ -f "$d/AndroidManifest.xml" ] && pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
done
rm -rf "$out/classes/META-INF"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res "${args[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$out/generated-sources/r" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$out/resources.ap_"

#!/usr/bin/env bash
# Unzips classes.jar and libs/*.jar of every AAR in TARGET/aars into TARGET/classes, and each AAR's
# res/ and manifest into TARGET/aar-res/<name> for aapt.
set -euo pipefail
target=$1
mkdir -p "$target/classes" "$target/aar-res"
stamp="$target/classes/.unpacked"
ls "$target"/aars/*.aar > "$stamp.new"
if cmp -s "$stamp.new" "$stamp"; then exit 0; fi
for aar in "$target"/aars/*.aar; do
  name=$(basename "$aar" .aar)
  tmp="$target/aar-res/$name"
  rm -rf "$tmp" && mkdir -p "$tmp"
  unzip -q -o "$aar" 'classes.jar' 'libs/*.jar' 'res/*' AndroidManifest.xml -d "$tmp" 2>/dev/null || true
  for jar in "$tmp"/classes.jar "$tmp"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' -d "$target/classes"
  done
  rm -rf "$tmp/classes.jar" "$tmp/libs"
done
mv "$stamp.new" "$stamp"

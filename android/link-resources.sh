#!/usr/bin/env bash
# Links the app's res with every AAR's res by Debian's aapt into R sources and a resources apk, and
# writes the test_config.properties that tells Robolectric where that apk is.
# Usage: link-resources.sh ROOT_DIR AAR_RES_DIR TARGET_DIR
set -euo pipefail
root=$1 aars=$2 target=$3
patched="$target/aar-res"
rm -rf "$patched" "$target/generated-sources/r"
mkdir -p "$patched" "$target/generated-sources/r" "$target/robolectric/com/android/tools"
args=() packages=()
for dir in "$aars"/*/; do
  name=$(basename "$dir")
  [ -d "$dir/res" ] || continue
  cp -r "$dir/res" "$patched/$name"
  # Old aapt rejects some newer forms in AAR res: rewrite them to ones it reads.
  find "$patched/$name" -maxdepth 1 -type d -regextype posix-extended \
    -regex '.*-v(3[1-9]|[4-9][0-9])(-.*)?$' -exec rm -rf {} +
  find "$patched/$name" -path '*/values*' -name '*.xml' -exec sed -i -E \
    -e 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' \
    -e 's#(<attr name="android:[^"]*")\s+format="[^"]*"#\1#g' \
    -e 's#<attr format="[^"]*" (name="android:[^"]*")#<attr \1#g' \
    -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item type="dimen" format="fraction" name="\1">\2</item>#g' {} +
  find "$patched/$name" -name '*.xml' ! -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
  args+=(-S "$patched/$name")
  pkg=$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$pkg" ] && packages+=("$pkg")
done
extra=$(IFS=:; echo "${packages[*]}")
if ! out=$(aapt package -f -m --auto-add-overlay --no-version-vectors \
    -M "$root/src/main/AndroidManifest.xml" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -S "$root/src/main/res" "${args[@]}" \
    --extra-packages "$extra" \
    -J "$target/generated-sources/r" -F "$target/resources.apk" 2>&1); then
  echo "$out" >&2
  exit 1
fi
echo "android_resource_apk=$target/resources.apk" > "$target/robolectric/com/android/tools/test_config.properties"

#!/usr/bin/env bash
# Links the app's resources with Debian's aapt: unpacks the AARs that Maven copied, puts their
# classes on the class path, writes R for the app and each library package, the resource apk,
# and the test_config.properties through which Robolectric finds them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=target
X=$T/aar-x
mkdir -p $T/classes $T/test-classes/com/android/tools $T/generated-sources/r

unpack() { # aar, destination of its classes
  local name dir
  name=$(basename "$1" .aar)
  dir=$X/$name
  if [ ! -d "$dir" ]; then
    mkdir -p "$dir"
    unzip -q -o "$1" -d "$dir"
    # aapt 1 rejects <id name="x"/> inside values files.
    if [ -d "$dir/res" ]; then
      find "$dir/res" -name '*.xml' -path '*values*' -exec sed -i -E 's#<id name="([^"]*)"\s*/>#<item type="id" name="\1"/>#g' {} +
    fi
  fi
  [ -f "$dir/classes.jar" ] && unzip -qq -o "$dir/classes.jar" -d "$2" -x 'META-INF/*' >/dev/null 2>&1
  for jar in "$dir"/libs/*.jar; do [ -f "$jar" ] && unzip -qq -o "$jar" -d "$2" -x 'META-INF/*' >/dev/null 2>&1; done
  return 0
}

resdirs=() packages=()
for aar in $T/aars/main/*.aar; do
  unpack "$aar" $T/classes
  dir=$X/$(basename "$aar" .aar)
  [ -d "$dir/res" ] && resdirs+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
for aar in $T/aars/test/*.aar; do
  [ -f "$T/aars/main/$(basename "$aar")" ] || unpack "$aar" $T/test-aar-classes
done

# The number lookup database, built from its SQL text.
mkdir -p $T/assets
rm -f $T/assets/truecall
sqlite3 $T/assets/truecall < src/main/sql/truecall.sql
extra=$(printf '%s\n' "${packages[@]}" | sort -u | paste -sd: -)
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res "${resdirs[@]}" -A $T/assets \
  -J $T/generated-sources/r --extra-packages "$extra" \
  -F $T/app.apk

cat > $T/test-classes/com/android/tools/test_config.properties <<PROPS
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$T/app.apk
android_custom_package=com.zalrinix.phonelocator.callerid.phone.caller.location.pdg
PROPS

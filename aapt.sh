#!/bin/sh
# Run by Maven (generate-sources) after maven-dependency-plugin copied every AAR to target/aars/.
#  1. unzips each AAR; its classes.jar is extracted into target/classes (seen by kotlinc, javac, surefire)
#  2. aapt v1 compiles src/main/res + every AAR's res -> R.java for the app package and every AAR package,
#     and target/resources.ap_ (resources.arsc + compiled XML + assets)
#  3. writes com/android/tools/test_config.properties (test classpath) for Robolectric
set -e
cd "$(dirname "$0")"
BASE=$(pwd)
T=$BASE/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
pkg() { sed -n 's/.*package="\([^"]*\)".*/\1/p' "$1" | head -1; }
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/test-classes/com/android/tools"

RES="-S src/main/res"   # first -S wins: app resources override library resources
PKGS=""
for aar in "$T"/aars/*.aar; do
    d=${aar%.aar}
    rm -rf "$d" && mkdir -p "$d"
    unzip -qo "$aar" classes.jar AndroidManifest.xml 'res/*' -d "$d" 2>/dev/null || true
    [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
    [ -d "$d/res" ] || continue
    # aapt2-era AAR resources that aapt v1 rejects:
    #   <id name=".."/> shorthand; format= on android: attrs inside declare-styleable
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i \
        -e 's/<id name=/<item type="id" name=/g' \
        -e 's/<attr format="[^"]*" name="android:/<attr name="android:/g' \
        -e 's/\(<attr name="android:[^"]*"\) format="[^"]*"/\1/g' {} +
    #   forward @id/ references in layouts
    find "$d/res" -path '*/layout*' -name '*.xml' -exec sed -i 's#"@id/#"@+id/#g' {} +
    RES="$RES -S $d/res"
    PKGS="$PKGS${PKGS:+:}$(pkg "$d/AndroidManifest.xml")"
done

aapt package -f -m --auto-add-overlay \
    -M src/main/AndroidManifest.xml \
    -I "$FRAMEWORK" \
    $RES \
    -J "$T/generated-sources/r" \
    --extra-packages "$PKGS" \
    -F "$T/resources.ap_"
# aapt v1 refuses non-ASCII asset names (json/推荐.json...): add the assets stored (openFd needs that) with
# UTF-8 names flagged, as Python's zipfile writes them
(cd src/main && python3 -c 'import os,sys,zipfile
z = zipfile.ZipFile(sys.argv[1], "a")
for d, _, fs in sorted(os.walk("assets")):
    for f in sorted(fs): z.write(os.path.join(d, f))' "$T/resources.ap_")

cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_merged_manifest=$BASE/src/main/AndroidManifest.xml
android_merged_assets=$BASE/src/main/assets
android_resource_apk=$T/resources.ap_
android_custom_package=$(pkg src/main/AndroidManifest.xml)
PROPS

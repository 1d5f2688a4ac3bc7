#!/usr/bin/env bash
# Called by the build (pom.xml). Maven puts no AAR on a class path, so the libraries of libs.txt are
# fetched flat into target/libs and their classes (and the plain jars') unpacked into
# target/classes; aapt links the app's resources with theirs into the R classes and
# target/resources.ap_, which Robolectric finds through com/android/tools/test_config.properties.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target LIBS=$PWD/target/libs CLASSES=$PWD/target/classes GEN=$PWD/target/generated-sources/r
mkdir -p "$LIBS" "$CLASSES/com/android/tools" "$GEN"
{
    echo '<project><modelVersion>4.0.0</modelVersion><groupId>libs</groupId><artifactId>libs</artifactId><version>1</version><dependencies>'
    grep -v '^#' tools/libs.txt | while IFS=: read -r g a v t; do
        echo "<dependency><groupId>$g</groupId><artifactId>$a</artifactId><version>$v</version><type>${t:-jar}</type>"
        echo '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
    done
    echo '</dependencies></project>'
} > "$LIBS/pom.xml"
mvn -q -B -f "$LIBS/pom.xml" org.apache.maven.plugins:maven-dependency-plugin:3.6.1:copy-dependencies -DoutputDirectory="$LIBS"
res=() pkgs=()
for f in "$LIBS"/*.jar; do unzip -qo "$f" -d "$CLASSES"; done
for f in "$LIBS"/*.aar; do
    d=${f%.aar}
    rm -rf "$d" && unzip -qo "$f" -d "$d"
    unzip -qo "$d/classes.jar" -d "$CLASSES"
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
    if [ -d "$d/res" ]; then
        # aapt v1 knows no <id name=".."/> shorthand
        find "$d/res" -path '*values*' -name '*.xml' -exec sed -i 's/<id name=/<item type="id" name=/g' {} +
        res+=(-S "$d/res")
    fi
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
    -J "$GEN" --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -F "$T/resources.ap_"
printf 'android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=fucen.woyao.dafa\n' \
    "$T/resources.ap_" "$PWD/src/main/AndroidManifest.xml" > "$CLASSES/com/android/tools/test_config.properties"

#!/bin/sh
# android-prep.sh <basedir> <build-dir> <framework-res.apk> [extra R packages, colon-separated]
# Called by exec-maven-plugin in generate-sources, after maven-dependency-plugin copied the AARs to
# <build-dir>/aar-files/{main,test}/<artifactId>.aar.
#  1. unpack each AAR to <build-dir>/aars/<artifactId>/
#  2. extract its classes.jar (+ libs/*.jar) into target/classes (test-only AARs: target/test-classes),
#     which puts them on the compile and test classpath
#  3. patch AAPT2-only syntax in the AAR resources so that aapt v1 accepts it
#  4. run Debian aapt (v1): R.java for the app + every library package whose classes use its R,
#     and the binary resource table target/resources.ap_ that Robolectric loads
set -eu
BASE=$1; T=$2; FW=$3; EXTRA_R=${4:-}
AARS=$T/aars; GEN=$T/generated-sources/r
rm -rf "$AARS" "$GEN"; mkdir -p "$AARS" "$GEN" "$T/classes" "$T/test-classes"

x() { # x <zip> <dest>: unzip is ~20x faster than one `jar xf` JVM per archive
  if command -v unzip >/dev/null 2>&1; then unzip -q -o "$1" -d "$2"; else (cd "$2" && jar xf "$1"); fi
}
unpack() { # unpack <aar> <classes-dest>
  d=$AARS/$(basename "$1" .aar); mkdir -p "$d"; x "$1" "$d"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && x "$j" "$2"; done
  rm -f "$2/META-INF/MANIFEST.MF"
}
for f in "$T"/aar-files/main/*.aar; do unpack "$f" "$T/classes"; done
for f in "$T"/aar-files/test/*.aar; do
  [ -e "$T/aar-files/main/$(basename "$f")" ] || unpack "$f" "$T/test-classes"
done

# AAPT2-era syntax that aapt v1 rejects:
#  - <id name="x"/> in values                                   -> <item type="id" name="x"/>
#  - <attr name="android:foo" format=".."/> in declare-styleable ("Attribute android:foo has already been defined") -> drop format
#  - "@id/x" used before "@+id/x" in the same layout ("No resource found")  -> "@+id/x"
find "$AARS" -path '*/res/values*' -name '*.xml' -exec sed -i -E \
  -e 's#<id name=#<item type="id" name=#g' \
  -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
  -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' {} +
find "$AARS" -path '*/res/*' ! -path '*/res/values*' -name '*.xml' -exec sed -i -e 's#"@id/#"@+id/#g' {} +

# R classes: a library needs <its manifest package>.R if its bytecode references it
USED=$(grep -raohE '(^|[^A-Za-z0-9_/])[a-z][A-Za-z0-9_]*(/[A-Za-z0-9_]+)+/R\$[a-z]+' \
         "$T/classes" "$T/test-classes" --include='*.class' 2>/dev/null \
       | sed -E 's#^[^a-z]##; s#/R\$.*##' | tr / . | sort -u)
# the manifest's package is the application id; the app's code uses R in its own namespace
APP_PKG=com.lannevel.divyangapp
RES="-S $BASE/src/main/res"; PKGS=$(echo "$EXTRA_R" | tr : ' ')
for d in "$AARS"/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && RES="$RES -S $d/res"
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  if [ -s "$d/R.txt" ] && echo "$USED" | grep -qx "$p"; then PKGS="$PKGS $p"; fi
done
# the sources hold androidx/{lifecycle,savedstate}/ktx/R.java themselves
PKGS=$(for p in $PKGS; do case $p in "$APP_PKG"|androidx.lifecycle.ktx|androidx.savedstate.ktx) ;; *) echo "$p";; esac; done | sort -u | paste -sd: -)

set -x
aapt package -f -m --auto-add-overlay \
  -M "$BASE/src/main/AndroidManifest.xml" \
  -I "$FW" --custom-package "$APP_PKG" \
  $RES \
  --extra-packages "$PKGS" \
  -J "$GEN" \
  -F "$T/resources.ap_"

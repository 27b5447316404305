#!/usr/bin/env bash
# Called by Maven (exec-maven-plugin, generate-sources): android-res.sh TARGET_DIR MANIFEST RES_DIR ANDROID_ALL_JAR [ASSETS_DIR]
# Needs: apt-get install aapt android-framework-res unzip   (perl comes with Debian, javap with the JDK)
# In:  TARGET/aar/{main,test}/*.aar   (copied there by maven-dependency-plugin:copy-dependencies)
# Out: TARGET/classes (+test-classes)  <- every classes.jar and libs/*.jar of the AARs
#      TARGET/android/resources.ap_    <- aapt: app res + every library res
#      TARGET/generated-sources/r      <- R classes of the library packages (the app keeps its own R.java)
#      TARGET/android/test-config/com/android/tools/test_config.properties  (read by Robolectric)
set -euo pipefail
T=$1 MANIFEST=$2 APPRES=$3 ANDROID_ALL=$4 ASSETS=${5:-}
FW=/usr/share/android-framework-res/framework-res.apk
for tool in aapt unzip perl javap; do command -v $tool >/dev/null || { echo "android-res.sh: $tool missing (apt-get install aapt android-framework-res unzip)" >&2; exit 1; }; done
[ -f "$FW" ] || { echo "android-res.sh: $FW missing (apt-get install android-framework-res)" >&2; exit 1; }

W=$T/android
rm -rf "$W" "$T/generated-sources/r"
mkdir -p "$W/lib" "$W/r" "$W/assets" "$W/test-config/com/android/tools" "$T/generated-sources/r" "$T/classes" "$T/test-classes"

# the app's res/ goes first (leftmost -S wins on duplicates), through the same fixes as the libraries' res/
mkdir -p "$W/lib/0-app" && cp -r "$APPRES" "$W/lib/0-app/res"
# pin aapt to the ids of the app's hand-written R.java
python3 "$(dirname "$0")/tools/public-xml.py" "$(dirname "$MANIFEST")/java/com/cyrorio/pharmacist/R.java" "$APPRES" > "$W/lib/0-app/res/values/public.xml"
pkgs=() resargs=(-S "$W/lib/0-app/res")
for scope in main test; do
  if [ $scope = main ]; then out=$T/classes; else out=$T/test-classes; fi
  for aar in "$T/aar/$scope"/*.aar; do
    [ -f "$aar" ] || continue
    d=$W/lib/$(basename "$aar" .aar)
    unzip -qo "$aar" -d "$d"
    for j in "$d/classes.jar" "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qo "$j" -d "$out"; fi
    done
    if [ -d "$d/res" ]; then resargs+=(-S "$d/res"); fi
    # an R class is generated for every library that declares resources
    if [ -s "$d/R.txt" ]; then pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)"); fi
  done
done

# Make newer (aapt2-era) resources digestible for aapt 1 + API 29 framework-res:
#  - <macro> (aapt2 only, material >= 1.8): inline every @macro/name and drop the definitions
#  - <id name="x"/> (aapt2 shorthand) -> <item type="id" name="x"/>
#  - <attr format=".." name="android:x"/> inside a styleable: aapt 1 takes the format as a redefinition
#  - <dimen name="x">30%</dimen> (aapt 1: "Fraction types not allowed") -> <item type="dimen" format="fraction">
#  - forward references "@id/x" in layouts (aapt 1 wants "@+id/x" at first use): make them all "@+id/x"
find "$W/lib" -path '*/res/*' -name '*.xml' -print0 | xargs -0 -r perl -0777 -i -pe '
  BEGIN { for my $f (@ARGV) { open my $h, "<", $f or next; local $/; my $s = <$h>;
            while ($s =~ m{<macro name="([^"]+)">(.*?)</macro>}gs) { $m{$1} = $2 } } }
  s{\s*<macro name="[^"]+">.*?</macro>}{}gs;
  for my $i (1..5) { s{\@macro/([\w.]+)}{exists $m{$1} ? $m{$1} : "\@macro/$1"}ge }
  s{<id name="([^"]+)"\s*/>}{<item type="id" name="$1"/>}g;
  s{<attr\s+format="[^"]*"\s+name="(android:[^"]+)"}{<attr name="$1"}g;
  s{<attr\s+name="(android:[^"]+)"\s+format="[^"]*"}{<attr name="$1"}g;
  s{<dimen name="([^"]+)">([-\d.]+%p?)</dimen>}{<item name="$1" type="dimen" format="fraction">$2</item>}g;
  s{="\@id/}{="\@+id/}g if $ARGV !~ m{/values[^/]*/[^/]+$};'

# Framework attrs/colours newer than API 29 that the res/ use (android:lStar from androidx.core >= 1.7,
# @android:color/system_* from material's v31+ dynamic colours) go into a small extra "android" package, at
# their real ids (read from android-all's android.R), which aapt gets as a second -I.
aapt dump resources "$FW" | grep -oE 'android:(attr|color)/[A-Za-z0-9_]+' | sed 's/^android://' | sort -u > "$W/fw.txt"
grep -rhoE '(android:[A-Za-z0-9_]+=|name="android:[A-Za-z0-9_]+"|[?@]android:(attr|color)/[A-Za-z0-9_]+)' "$W"/lib/*/res \
  | sed -E 's/^[?@]android://; s/^name="android:/attr\//; s/^android:/attr\//; s/[="]+$//' | sort -u > "$W/used.txt"
mkdir -p "$W/fw-extra/res/values"
echo '<manifest xmlns:android="http://schemas.android.com/apk/res/android" package="android"/>' > "$W/fw-extra/AndroidManifest.xml"
javap -constants -cp "$ANDROID_ALL" 'android.R$attr' 'android.R$color' | awk -v missing="$(comm -23 "$W/used.txt" "$W/fw.txt" | tr '\n' ' ')" '
  BEGIN { n = split(missing, m, " "); for (i = 1; i <= n; i++) want[m[i]] = 1; print "<resources>" }
  /^public final class android.R\$/ { split($4, c, "$"); type = c[2] }
  / static final int / { name = $5; id = $7; sub(";", "", id); if (want[type "/" name]) {
      if (type == "attr") print "<attr name=\"" name "\" format=\"reference|color|float|dimension|integer|boolean|string|fraction\"/>"
      else print "<color name=\"" name "\">#ff808080</color>"
      printf "<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>\n", type, name, id } }
  END { print "</resources>" }' > "$W/fw-extra/res/values/values.xml"
includes=(-I "$FW")
if grep -q '<public' "$W/fw-extra/res/values/values.xml"; then
  aapt package -f -x -M "$W/fw-extra/AndroidManifest.xml" -S "$W/fw-extra/res" -F "$W/fw-extra.apk"
  includes+=(-I "$W/fw-extra.apk")
fi

if [ -n "$ASSETS" ] && [ -d "$ASSETS" ]; then cp -r "$ASSETS/." "$W/assets/"; fi
# (the two "android" packages differ in entry counts: aapt warns about every lookup past API 29's; drop that noise)
aapt package -f --auto-add-overlay --no-version-vectors \
  -M "$MANIFEST" "${includes[@]}" "${resargs[@]}" -A "$W/assets" -J "$W/r" -F "$W/resources.ap_" 2>&1 \
  | { grep -vE 'entry count inconsistent|is beyond type entryCount|is larger than entry count|Package not found for resource #0101' || true; } >&2

# aapt wrote one R.java (all resources) for the app package. The app keeps its own R.java, so this one is
# moved to package "aapt" (classes made non-final); each library package gets a tiny R whose nested classes
# extend it: the libraries' bytecode (getstatic androidx/appcompat/R$attr.x) resolves inherited fields.
app_pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$MANIFEST" | head -1)
mkdir -p "$T/generated-sources/r/aapt"
sed -e 's/^package .*;/package aapt;/' -e 's/public \(static \)\?final class/public \1class/' \
  "$W/r/R.java" > "$T/generated-sources/r/aapt/R.java"
types=$(sed -n 's/^ *public static final class \([a-z_]*\) {.*/\1/p' "$W/r/R.java")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  d=$T/generated-sources/r/${p//.//}; mkdir -p "$d"
  { echo "package $p;"; echo "public final class R {"
    for t in $types; do
      # the app's sources ship some library R parts as top-level classes (R$drawable ...): leave those types out
      [ -f "$(dirname "$MANIFEST")/java/${p//.//}/R\$$t.java" ] && continue
      echo "  public static final class $t extends aapt.R.$t {}"; done; echo "}"; } > "$d/R.java"
done

cat > "$W/test-config/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_merged_resources=$APPRES
android_merged_assets=$W/assets
android_resource_apk=$W/resources.ap_
android_custom_package=$app_pkg
EOF

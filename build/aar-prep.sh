#!/usr/bin/env bash
# Turns the AARs that Maven copied into what the build can use: their classes onto the class path,
# their res/ (with src/main/res) through Debian's aapt into R classes and target/resources.ap_,
# and the test_config.properties that makes Robolectric run on those resources.
# Usage: aar-prep.sh <basedir> <app package> <build directory>
set -euo pipefail
base=$1; pkg=$2
t=$3
framework=/usr/share/android-framework-res/framework-res.apk
cd "$base"

unpack() { # $1 aar dir, $2 unpack dir, $3 classes dir
  mkdir -p "$2" "$3"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    d=$2/$(basename "$aar" .aar)
    [ -d "$d" ] && continue
    unzip -qo "$aar" -d "$d"
    # aapt v1 reads no <id> tags and no format on android: attrs
    find "$d" -path '*/res/values*' -name '*.xml' -exec perl -pi -e \
      's/<id name="([^"]*)"\s*\/>/<item type="id" name="$1"\/>/g;
       s/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="$1"/g;
       s/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="$1"/g' {} +
    for jar in "$d/classes.jar" "$d"/libs/*.jar; do
      [ -e "$jar" ] || continue
      # exit code 11: none of the excluded names was there
      unzip -qqo "$jar" -x 'META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' -d "$3" > /dev/null || [ $? = 11 ]
    done
  done
  return 0
}
unpack "$t/aar-files/main" "$t/aars-main" "$t/classes"
unpack "$t/aar-files/test" "$t/aars-test" "$t/test-classes"

# The app's res first, so that it wins over library values.
resdirs=()
[ -d src/main/res ] && resdirs+=(-S src/main/res)
libs=()
for d in "$t"/aars-main/* "$t"/aars-test/*; do
  [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ] && resdirs+=(-S "$d/res") && libs+=("$d")
done

# aapt v1 fails on an @id/x that comes before its @+id/x: declare every id first.
mkdir -p "$t/aapt-ids/res/values"
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' src/main/res "$t"/aars-*/*/res 2>/dev/null | sed 's/@+id\///' | sort -u |
    sed 's/.*/  <item type="id" name="&"\/>/'
  echo '</resources>'
} > "$t/aapt-ids/res/values/aapt_ids.xml"
resdirs+=(-S "$t/aapt-ids/res")

r=$t/app-sources   # beside the sources that compile
rm -rf "$t/aapt-symbols"; mkdir -p "$r" "$t/aapt-symbols"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml "${resdirs[@]}" \
  $([ -d src/main/assets ] && echo -A src/main/assets) -I "$framework" -J "$r" --output-text-symbols "$t/aapt-symbols" -F "$t/resources.ap_"

# One R class per library package, with the library's own symbols and the app's values (as AGP does).
declare -A done_pkg=([$pkg]=1)
emit_r() { # $1 package, $2 unpacked AAR whose R.txt names the symbols
  [ -z "${done_pkg[$1]:-}" ] || return 0
  done_pkg[$1]=1
  local out=$r/${1//.//}/R.java
  mkdir -p "$(dirname "$out")"
  awk -v lp="$1" '
    FNR == NR { v[$2 " " $3] = substr($0, index($0, $4)); next }
    FNR == 1 { print "package " lp ";\npublic final class R {" }
    ($2 " " $3) in v {
      if (!($2 in open)) { if (cur != "") print "  }"; print "  public static final class " $2 " {"; open[$2] = 1; cur = $2 }
      print "    public static " ($1 == "int[]" ? "int[]" : "int") " " $3 " = " v[$2 " " $3] ";"
    }
    END { if (cur != "") print "  }"; print "}" }' "$t/aapt-symbols/R.txt" <(sort -k2,2 -s "$2/R.txt") > "$out"
}
for d in "${libs[@]}" "$t"/aars-main/*; do
  [ -f "$d/R.txt" ] && [ -s "$d/R.txt" ] || continue
  lp=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  [ -n "$lp" ] && emit_r "$lp" "$d"
done
# ReportProblemFragment reads com.facebook.R.id.text, a package that the served Facebook SDK splits up.
emit_r com.facebook "$(ls -d "$t"/aars-main/facebook-common-*)"

mkdir -p "$t/generated-test-resources/com/android/tools"
cat > "$t/generated-test-resources/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_resource_apk=$t/resources.ap_
android_custom_package=$pkg
EOF

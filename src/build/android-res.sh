#!/usr/bin/env bash
# Android resource step of the Maven build (exec-maven-plugin, phase generate-sources).
#   android-res.sh <basedir> <build dir>
# Expects the AAR files already copied by maven-dependency-plugin:copy-dependencies:
#   <build>/aar/main/<groupId>.<artifactId>-<version>.aar   (compile-scope AARs)
#   <build>/aar/test/<groupId>.<artifactId>-<version>.aar   (test/runtime-scope AARs)
# Does:
#   0. unzips each AAR into <build>/aar/{main,test}/<name>/;
#   1. extracts every AAR's classes.jar (+ libs/*.jar) into <build>/classes (test AARs into
#      <build>/test-classes): Maven puts those directories on the compile/test class paths;
#   2. runs aapt over src/main/res + every AAR's res/ (as overlays): R.java for the app package
#      and for each AAR package that has an R.txt (--extra-packages, same ids everywhere) into
#      <build>/generated-sources/r, and the resources APK <build>/resources.ap_ that Robolectric
#      loads (see src/test/resources/com/android/tools/test_config.properties).
# Needs: aapt and android-framework-res (apt-get install -y aapt android-framework-res), unzip.
set -euo pipefail
BASE=$1
OUT=$2
AAPT=${AAPT:-aapt}
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
MANIFEST=$BASE/src/main/AndroidManifest.xml
GEN=$OUT/generated-sources/r

command -v "$AAPT" >/dev/null || { echo "aapt not found: apt-get install -y aapt android-framework-res" >&2; exit 1; }
[ -f "$FRAMEWORK_RES" ] || { echo "$FRAMEWORK_RES missing: apt-get install -y android-framework-res" >&2; exit 1; }

# 0. <root>/<name>.aar -> <root>/<name>/ (redone only when the .aar is newer)
unpack_aars() {
  local aar d
  [ -d "$1" ] || return 0
  for aar in "$1"/*.aar; do
    [ -f "$aar" ] || continue
    d=${aar%.aar}
    if [ ! -d "$d" ] || [ "$aar" -nt "$d" ]; then
      rm -rf "$d"; unzip -qo "$aar" -d "$d"; touch "$d"
    fi
  done
}
unpack_aars "$OUT/aar/main"
unpack_aars "$OUT/aar/test"

# unpacked AAR directories under $1, in a stable order
aar_dirs() {
  [ -d "$1" ] || return 0
  find "$1" -mindepth 2 -maxdepth 2 -name AndroidManifest.xml -printf '%h\n' | LC_ALL=C sort
}

# 1. AAR classes onto the class paths (their META-INF holds only *.version markers)
extract_jars() { # <aar root> <classes dir>
  local d j
  mkdir -p "$2"
  while IFS= read -r d; do
    for j in "$d"/classes.jar "$d"/libs/*.jar; do
      if [ -f "$j" ]; then unzip -qqo "$j" -d "$2"; fi
    done
  done < <(aar_dirs "$1")
}
extract_jars "$OUT/aar/main" "$OUT/classes"
extract_jars "$OUT/aar/test" "$OUT/test-classes"

# 2. aapt: the app's res first (it wins), then each library's res as an overlay
args=(-S "$BASE/src/main/res")
if [ -d "$BASE/src/main/assets" ]; then args+=(-A "$BASE/src/main/assets"); fi
pkgs=()
while IFS= read -r d; do
  if [ -d "$d/res" ]; then args+=(-S "$d/res"); fi
  if [ -n "$(ls -A "$d/assets" 2>/dev/null)" ]; then args+=(-A "$d/assets"); fi
  if [ -s "$d/R.txt" ]; then   # the library has resources of its own or of its dependencies
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)")
  fi
done < <(aar_dirs "$OUT/aar/main")
extra=$(printf '%s\n' "${pkgs[@]}" | LC_ALL=C sort -u | paste -sd: -)

rm -rf "$GEN"; mkdir -p "$GEN"
"$AAPT" package -f -m --auto-add-overlay \
  -M "$MANIFEST" \
  -I "$FRAMEWORK_RES" \
  "${args[@]}" \
  --extra-packages "$extra" \
  -J "$GEN" \
  --output-text-symbols "$OUT" \
  -F "$OUT/resources.ap_"
echo "android-res: R.java for the app + $(tr ':' '\n' <<<"$extra" | grep -c .) library packages, $(grep -c '' "$OUT/R.txt") symbols -> $OUT/resources.ap_"

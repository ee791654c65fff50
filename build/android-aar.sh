#!/usr/bin/env bash
# Maven helper for AAR dependencies and Android resources (called by maven-antrun-plugin, see pom.xml).
#
#   android-aar.sh main  : unpack target/aar/main/*.aar -> target/aars/<name>/, put each classes.jar (+ libs/*.jar)
#                          into target/classes, run aapt over src/main/res + every AAR res/ -> target/resources.ap_
#                          and the library R.java files (the app's own R stays hand-written)
#   android-aar.sh test  : unpack target/aar/test/*.aar (androidx.test:monitor from Robolectric) into
#                          target/test-classes and write Robolectric's com/android/tools/test_config.properties
#
# Inputs come from the environment (set in pom.xml): TARGET, APP_PACKAGE, RES_DIR, MANIFEST, FRAMEWORK_RES, AAPT,
# DELETE_APP_R (true: the app keeps a hand-written R, as NorbeRen does; false: aapt's R is the app's, as in QuaraVan),
# EXTRA_R_PACKAGES (optional, colon-separated: more packages that get an R class of the app's resources)
set -euo pipefail

mode=${1:?main or test}
: "${TARGET:?}" "${APP_PACKAGE:?}" "${RES_DIR:?}" "${MANIFEST:?}"
FRAMEWORK_RES=${FRAMEWORK_RES:-/usr/share/android-framework-res/framework-res.apk}
AAPT=${AAPT:-aapt}

# unzip if there, else the JDK's jar tool (always there under Maven)
extract() { # extract ZIP DEST [exclude patterns...]
  local zip=$1 dest=$2; shift 2
  mkdir -p "$dest"
  if command -v unzip >/dev/null 2>&1; then
    if [ $# -gt 0 ]; then unzip -qqo "$zip" -d "$dest" -x "$@" 2>/dev/null || [ $? -eq 11 ]; else unzip -qo "$zip" -d "$dest"; fi
  else
    (cd "$dest" && jar xf "$zip")
    if [ $# -gt 0 ]; then (cd "$dest" && rm -rf -- "$@"); fi
  fi
}
JAR_EXCLUDES=('META-INF/MANIFEST.MF' 'META-INF/*.SF' 'META-INF/*.RSA' 'META-INF/*.DSA' 'module-info.class' 'META-INF/versions/*')

# aapt2-era spellings that Debian's aapt (aapt1) rejects, rewritten to their exact aapt1 equivalents:
#   <id name="x"/>                                   -> <item type="id" name="x"/>
#   <attr format="dimension" name="android:foo"/>    -> <attr name="android:foo"/>  (a framework attr keeps its format)
#   "@id/x" in layout/menu/xml files                  -> "@+id/x"  (aapt1 has no forward references to ids)
normalize_res() { # normalize_res RES_DIR
  local f
  [ -d "$1" ] || return 0
  find "$1" -path '*/values*' -name '*.xml' -print0 | while IFS= read -r -d '' f; do
    sed -i -E \
      -e 's#<id[[:space:]]+name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
      -e 's#<id[[:space:]]+name="([^"]*)"[[:space:]]*>[[:space:]]*</id>#<item type="id" name="\1"/>#g' \
      -e 's#<attr[[:space:]]+format="[^"]*"[[:space:]]+name="(android:[^"]*)"#<attr name="\1"#g' \
      -e 's#<attr[[:space:]]+name="(android:[^"]*)"[[:space:]]+format="[^"]*"#<attr name="\1"#g' \
      "$f"
  done
  find "$1" -name '*.xml' -not -path '*/values*' -print0 | xargs -0 -r sed -i -e 's#"@id/#"@+id/#g'
}

# unpack every AAR of a scope into $TARGET/aars-<scope>/<file name>/ and its jars into $2
unpack_aars() { # unpack_aars SCOPE CLASSES_DIR
  local scope=$1 classes=$2 aar name dir j
  shopt -s nullglob
  for aar in "$TARGET/aar/$scope"/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$TARGET/aars-$scope/$name"
    if [ ! -f "$dir/.unpacked" ] || [ "$aar" -nt "$dir/.unpacked" ]; then
      rm -rf "$dir"
      extract "$aar" "$dir"
      normalize_res "$dir/res"
      touch "$dir/.unpacked"
    fi
    for j in "$dir/classes.jar" "$dir"/libs/*.jar; do
      [ -f "$j" ] && extract "$j" "$classes" "${JAR_EXCLUDES[@]}"
    done
  done
}

case "$mode" in
main)
  classes="$TARGET/classes"
  unpack_aars main "$classes"
  gen="$TARGET/generated-sources/aapt"
  rm -rf "$gen"; mkdir -p "$gen"
  # aapt1 aborts ("First type is not attr!") unless attr is type 0x01. If the pins (public.xml) put attr
  # elsewhere (e.g. 0x7f03, anim at 0x7f01), compile a copy whose pins have the two type bytes exchanged,
  # then swap them back in the resource APK (ArscTypeSwap.java) and in the generated library R classes.
  app_res="$TARGET/aapt-app-res"
  rm -rf "$app_res"; cp -r "$RES_DIR" "$app_res"
  attr_t=$(cat "$app_res"/values*/public*.xml 2>/dev/null | tr 'A-F' 'a-f' \
           | sed -n 's/.*<public[^>]*type="attr"[^>]*id="0x7f\([0-9a-f][0-9a-f]\).*/\1/p' | head -n1)
  if [ -n "$attr_t" ] && [ "$attr_t" != 01 ]; then
    for f in "$app_res"/values*/public*.xml; do
      sed -i -E -e 's/id="0[xX]7[fF]01/id="0x7fSWAP/g' -e "s/id=\"0[xX]7[fF]$attr_t/id=\"0x7f01/Ig" \
                -e "s/id=\"0x7fSWAP/id=\"0x7f$attr_t/g" "$f"
    done
  else
    attr_t=
  fi
  args=(package -f -m --auto-add-overlay --no-version-vectors
        -M "$MANIFEST" -I "$FRAMEWORK_RES" -S "$app_res")
  pkgs=()
  shopt -s nullglob
  for dir in "$TARGET"/aars-main/*/; do
    dir=${dir%/}
    [ -d "$dir/res" ] && args+=(-S "$dir/res")
    # an R class only for libraries that have symbols (R.txt not empty, or no R.txt at all)
    if [ ! -f "$dir/R.txt" ] || [ -s "$dir/R.txt" ]; then
      p=$(sed -n 's/.*[[:space:]]package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n1)
      [ -n "$p" ] && [ "$p" != "$APP_PACKAGE" ] && pkgs+=("$p")
    fi
  done
  [ -n "${EXTRA_R_PACKAGES:-}" ] && pkgs+=(${EXTRA_R_PACKAGES//:/ })
  extra=$(printf '%s\n' "${pkgs[@]}" | sort -u | paste -sd: -)
  # the app's assets (src/main/assets) go into the resource APK, where Robolectric's AssetManager reads them
  assets="${ASSETS_DIR:-$(dirname "$RES_DIR")/assets}"
  [ -d "$assets" ] && args+=(-A "$assets")
  args+=(-J "$gen" -F "$TARGET/resources.ap_")
  [ -n "$extra" ] && args+=(--extra-packages "$extra")
  echo "$AAPT ${args[*]}" > "$TARGET/aapt-command.txt"
  "$AAPT" "${args[@]}"
  # the app's R is hand-written (src/main/java): never compile a generated second copy
  if [ "${DELETE_APP_R:-true}" = true ]; then rm -f "$gen/${APP_PACKAGE//.//}/R.java"; fi
  if [ -n "$attr_t" ]; then
    java "$(dirname "$0")/ArscTypeSwap.java" "$TARGET/resources.ap_" "$TARGET/resources.swapped.ap_" 0x01 "0x$attr_t"
    mv -f "$TARGET/resources.swapped.ap_" "$TARGET/resources.ap_"
    find "$gen" -name R.java -exec sed -i -e 's/0x7f01/0x7fSWAP/g' -e "s/0x7f$attr_t/0x7f01/g" -e "s/0x7fSWAP/0x7f$attr_t/g" {} +
  fi
  echo "[android-aar] resource table: $TARGET/resources.ap_; R classes for: ${extra//:/ }"
  ;;
test)
  classes="$TARGET/test-classes"
  mkdir -p "$classes/com/android/tools"
  unpack_aars test "$classes"
  # Robolectric (binary resources): the manifest, the aapt-built resource table, the R package
  cat > "$classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$MANIFEST
android_resource_apk=$TARGET/resources.ap_
android_custom_package=$APP_PACKAGE
EOF
  ;;
*) echo "usage: $0 main|test" >&2; exit 2 ;;
esac

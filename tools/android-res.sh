#!/usr/bin/env bash
# Android resources and AAR classes for a Maven build; run by exec-maven-plugin in generate-sources,
# after maven-dependency-plugin has copied the AARs into target/aar/main (compile+runtime scope) and
# target/aar/test (androidx.test:monitor and espresso-idling-resource, which Robolectric brings).
#  1. explodes each AAR; puts its classes.jar (+ libs/*.jar) into target/classes, the test AARs' into
#     target/test-classes (Maven puts no AAR on a class path; these two folders always are on it)
#  2. runs Debian's aapt over src/main/res + the AARs' res: R.java for the app package and for every
#     library package with resources (--extra-packages) into target/generated-sources/aapt, and
#     target/resources.ap_ (binary manifest + resources.arsc + res/) that Robolectric loads.
# Usage: android-res.sh <basedir> <build dir> [versionCode versionName [app R packages, colon-separated]]
#  (Gradle writes defaultConfig's versionCode/versionName into the manifest; passing them here does the same.
#   ARouter's init reads PackageInfo.versionName when not in debug mode and fails if it is null)
set -euo pipefail
base="$1"; build="$2"
version=()
[ -n "${3:-}" ] && version+=(--version-code "$3")
[ -n "${4:-}" ] && version+=(--version-name "$4")
framework=/usr/share/android-framework-res/framework-res.apk
gen="$build/generated-sources/aapt"
apk="$build/resources.ap_"

command -v aapt >/dev/null || { echo "aapt missing: apt-get install aapt android-framework-res" >&2; exit 1; }
[ -f "$framework" ] || { echo "$framework missing: apt-get install android-framework-res" >&2; exit 1; }

explode() { # target/aar/X/name.aar -> target/aar/X/name/
  local a="$1" d="${1%.aar}"
  [ -d "$d" ] && [ ! "$a" -nt "$d" ] && return 0
  rm -rf "$d"; unzip -qo "$a" -d "$d"
  [ -d "$d/res" ] || return 0
  # aapt (v1) rejects what aapt2 accepts: a format on a framework attribute inside declare-styleable
  # (constraintlayout 2.x: <attr format="float" name="android:alpha"/>) and the <id name="x"/> tag
  # (lifecycle 2.3, savedstate 1.1): drop the format, write <item type="id" name="x"/> ...
  find "$d/res" -path '*/values*/*.xml' -exec sed -i -E \
    -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
    -e 's/<attr name="(android:[^"]*)" format="[^"]*"/<attr name="\1"/g' \
    -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' {} +
  # ... and wants an id declared before "@id/x" uses it (material 1.4 layouts refer forward): "@+id/x"
  find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i -e 's#"@id/#"@+id/#g' {} +
}

unpack_classes() { # exploded-aar-dir dest
  local d="$1" dest="$2" j mark
  mark="$dest/META-INF/aar/$(basename "$d")"
  [ -f "$mark" ] && [ ! "$d" -nt "$mark" ] && return 0
  for j in "$d/classes.jar" "$d"/libs/*.jar; do
    # keep META-INF/*.kotlin_module: Kotlin needs it to see top-level and extension functions (core-ktx)
    [ -f "$j" ] && unzip -qo "$j" -d "$dest"
  done
  rm -f "$dest/META-INF/MANIFEST.MF" # unzip's -x would print a caution for each jar without one
  mkdir -p "$(dirname "$mark")"; touch "$mark"
}

res_args=(-S "$base/src/main/res")
extra=()
# the app's own packages that import an R class of their own (one res folder serves them all)
[ -n "${5:-}" ] && IFS=: read -r -a extra <<< "$5"
for a in "$build"/aar/main/*.aar; do
  [ -f "$a" ] || continue
  explode "$a"; d="${a%.aar}"
  unpack_classes "$d" "$build/classes"
  [ -s "$d/R.txt" ] || continue          # no resources of its own or referenced: its code needs no R class
  [ -d "$d/res" ] && res_args+=(-S "$d/res")
  extra+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
for a in "$build"/aar/test/*.aar; do
  [ -f "$a" ] || continue
  explode "$a"; unpack_classes "${a%.aar}" "$build/test-classes"
done

assets=()
[ -d "$base/src/main/assets" ] && assets=(-A "$base/src/main/assets")
if [ -f "$apk" ] && [ -d "$gen" ] && [ -z "$(find "$base/src/main/res" "$base/src/main/AndroidManifest.xml" \
     "${assets[@]:1}" "$build/aar/main" "$0" -newer "$apk" -print -quit)" ]; then
  echo "aapt: $apk and R.java are up to date"; exit 0
fi
rm -rf "$gen"; mkdir -p "$gen"
# -S: the first folder wins; --auto-add-overlay: take the resources only a later folder has
aapt package -f -m --auto-add-overlay \
  -M "$base/src/main/AndroidManifest.xml" \
  "${res_args[@]}" "${assets[@]}" \
  -I "$framework" \
  -J "$gen" \
  --extra-packages "$(IFS=:; echo "${extra[*]}")" \
  "${version[@]}" \
  -F "$apk"
echo "aapt: R.java for the app + ${#extra[@]} library packages, $apk"

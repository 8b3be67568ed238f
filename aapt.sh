#!/usr/bin/env bash
# aapt.sh TARGET [EXTRA_R_PACKAGES a.b:c.d] (run by the pom, generate-sources): unzips TARGET/aar/*.aar and their classes.jar into
# TARGET/classes, compiles src/main/res with the AARs' res into TARGET/resources.ap_, and writes R.java (app) plus a stub
# R per library package
set -euo pipefail
cd "$(dirname "$0")"; T=$1; x=${2:-}; pkgs=(${x//:/ })
if ! command -v aapt >/dev/null || [ ! -f "${AAPT_FRAMEWORK:-}" ]; then
  [ "$(id -u)" = 0 ] || { echo "aapt.sh: run: sudo apt-get install aapt android-framework-res" >&2; exit 1; }
  apt-get install -y -q aapt android-framework-res >/dev/null 2>&1 || { apt-get update -q >/dev/null; apt-get install -y -q aapt android-framework-res >/dev/null; }
fi
FW=$AAPT_FRAMEWORK
res=(-S src/main/res)   # first -S wins: the app's res override the libraries'
mkdir -p "$T/classes/META-INF/aars"
for f in "$T"/aar/*.aar; do
  d=${f%.aar}; n=$(basename "$d")
  if [ ! -d "$d" ] || [ "$f" -nt "$d" ]; then
    rm -rf "$d"; unzip -q -o "$f" -d "$d"; rm -f "$T/classes/META-INF/aars/$n"
    if [ -d "$d/res" ]; then   # aapt2-only syntax that aapt 1 rejects
      find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
        -e 's#<id name="([^"]*)"[[:space:]]*/>#<item type="id" name="\1"/>#g' \
        -e 's#<attr format="[^"]*" name="(android:[^"]*)"#<attr name="\1"#g' \
        -e 's#<attr name="(android:[^"]*)" format="[^"]*"#<attr name="\1"#g' \
        -e 's#<dimen name="([^"]*)">([0-9.]+%)</dimen>#<item name="\1" type="dimen" format="fraction">\2</item>#g' {} +
      find "$d/res" -name '*.xml' -not -path '*/values*' -exec sed -i 's#"@id/#"@+id/#g' {} +
    fi
  fi
  if [ ! -f "$T/classes/META-INF/aars/$n" ]; then   # keep META-INF: Kotlin needs *.kotlin_module
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -q -o "$j" -d "$T/classes"; done
    touch "$T/classes/META-INF/aars/$n"
  fi
  [ -d "$d/res" ] && res+=(-S "$d/res")
  pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
done
R=$T/generated-sources/r; rm -rf "$R"; mkdir -p "$R"
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml -I "$FW" \
  "${res[@]}" -A src/main/assets -J "$R" -F "$T/resources.ap_"
# library R = empty subclasses of the app's R classes (getstatic resolves through superclasses)
app=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -1); A=$R/${app//.//}/R.java
sed -i 's/public static final class/public static class/' "$A"
kinds=$(sed -n 's/^ *public static class \([a-z_]*\) {.*/\1/p' "$A")
for p in $(printf '%s\n' "${pkgs[@]}" | sort -u); do
  [ "$p" = "$app" ] && continue; mkdir -p "$R/${p//.//}"
  { echo "package $p;"; echo "public final class R {"
    for k in $kinds; do echo "  public static final class $k extends $app.R.$k {}"; done; echo "}"; } > "$R/${p//.//}/R.java"
done

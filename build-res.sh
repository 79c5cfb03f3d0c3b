#!/usr/bin/env bash
# Unpacks each AAR's classes into target/classes and runs aapt over the app's, the stand-ins'
# and every AAR's resources, making R for the app and each AAR package, and target/resources.ap_.
set -euo pipefail
target=$1 framework=$2
cd "$(dirname "$0")"
mkdir -p "$target/classes" "$target/generated-sources/r" "$target/aar-x"
res=(-S src/main/res)
packages=()
# The stand-ins' resources; stand-in code reads them through com.bigkoo.pickerview.R.
[ -d stubs/res ] && res+=(-S stubs/res) && packages+=(com.bigkoo.pickerview)
for aar in "$target"/aar/*.aar; do
  name=$(basename "$aar" .aar) dir=$target/aar-x/$name
  rm -rf "$dir" && mkdir -p "$dir" && unzip -qo "$aar" -d "$dir"
  for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
    [ -f "$jar" ] && unzip -qo "$jar" -d "$target/classes"
  done
  [ -d "$dir/res" ] && res+=(-S "$dir/res")
  packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
done
assets=()
[ -d src/main/assets ] && assets=(-A src/main/assets)
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml "${res[@]}" "${assets[@]}" \
  -I "$framework" -J "$target/generated-sources/r" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -F "$target/resources.ap_"

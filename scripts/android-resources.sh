#!/usr/bin/env bash
# Build step run by Maven (exec-maven-plugin, generate-sources): unpacks the AAR dependencies that
# maven-dependency-plugin copied into target/aars (their classes onto target/classes, or
# target/test-classes for the test ones), fixes their res/ folders up for Debian's aapt 1, and
# compiles the app's and the libraries' resources into R classes (in the joined source folder) and
# the resource package that Robolectric reads (named in test_config.properties).
set -euo pipefail
base=$1 sources=$2
target=$base/target
framework=/usr/share/android-framework-res/framework-res.apk

res_args=() packages=()
unpack() { # <aar folder> <class folder> <collect resources: yes|no>
  mkdir -p "$2"
  for aar in "$1"/*.aar; do
    [ -e "$aar" ] || continue
    dir=$target/aar/$(basename "$aar" .aar)
    rm -rf "$dir" && mkdir -p "$dir" && unzip -q -o "$aar" -d "$dir"
    for jar in "$dir"/classes.jar "$dir"/libs/*.jar; do
      [ -f "$jar" ] && unzip -q -o "$jar" -d "$2"
    done
    if [ "$3" = yes ] && [ -d "$dir/res" ] && [ -n "$(ls -A "$dir/res")" ]; then
      # aapt 1 reads neither <id name=".."/>, nor @id references to ids declared later, nor a
      # format on an android: attribute inside <declare-styleable>.
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i 's|<id name="\([^"]*\)"\s*/>|<item type="id" name="\1"/>|g' {} +
      find "$dir/res" -path '*/layout*/*.xml' -exec sed -i 's|"@id/|"@+id/|g' {} +
      find "$dir/res" -path '*/values*/*.xml' -exec sed -i -e 's|\(<attr name="android:[^"]*"\) format="[^"]*"|\1|g' \
        -e 's|<attr format="[^"]*" \(name="android:[^"]*"\)|<attr \1|g' {} +
      res_args+=(-S "$dir/res")
      packages+=("$(grep -o 'package="[^"]*"' "$dir/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
    fi
  done
}
unpack "$target/aars/main" "$target/classes" yes
unpack "$target/aars/test" "$target/test-classes" no

assets=$base/src/main/assets
asset_args=()
[ -d "$assets" ] && asset_args=(-A "$assets")
mkdir -p "$sources"
aapt package -f -m --auto-add-overlay -M "$base/src/main/AndroidManifest.xml" -S "$base/src/main/res" \
  "${res_args[@]}" "${asset_args[@]}" --extra-packages "$(IFS=:; echo "${packages[*]}")" \
  -I "$framework" -J "$sources" -F "$target/resources.ap_"

config=$target/test-classes/com/android/tools
mkdir -p "$config"
cat > "$config/test_config.properties" <<EOF
android_resource_apk=$target/resources.ap_
android_merged_manifest=$base/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=instagram.story.maker.snapstory
EOF

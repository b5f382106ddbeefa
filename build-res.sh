#!/usr/bin/env bash
# Unpacks the aar libraries, puts their classes on the classpath and runs aapt over the app's and
# their resources: R classes for the app and each library package, and the resource package that
# Robolectric loads (named in test_config.properties).
set -euo pipefail
cd "$(dirname "$0")"
target=target
res_args=()
packages=()
for kind in main test; do
    classes=$target/classes
    [ "$kind" = test ] && classes=$target/test-classes
    mkdir -p "$classes"
    for aar in "$target/aar-files/$kind"/*.aar; do
        [ -e "$aar" ] || continue
        dir=$target/aar/$(basename "$aar" .aar)
        rm -rf "$dir" && mkdir -p "$dir"
        file=$(realpath "$aar")
        (cd "$dir" && jar xf "$file")
        for lib in "$dir"/classes.jar "$dir"/libs/*.jar; do
            [ -e "$lib" ] || continue
            file=$(realpath "$lib")
            (cd "$classes" && jar xf "$file")
        done
        if [ "$kind" = main ] && [ -n "$(ls -A "$dir/res" 2>/dev/null)" ]; then
            res_args+=(-S "$dir/res")
            packages+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -n 1)")
        fi
    done
done
mkdir -p "$target/generated-sources/r"
extra=$(IFS=:; echo "${packages[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
    -S src/main/res "${res_args[@]}" -A src/main/assets \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$target/generated-sources/r" --custom-package com.app.vidiotrends \
    --extra-packages "$extra" -F "$target/resources.ap_"
mkdir -p "$target/test-classes/com/android/tools"
cat > "$target/test-classes/com/android/tools/test_config.properties" <<EOF
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_resource_apk=$PWD/$target/resources.ap_
android_custom_package=com.app.vidiotrends
EOF

#!/usr/bin/env bash
# Unpacks the AARs that maven-dependency-plugin copied into target/aar: their classes go into
# target/classes, their resources beside the project's into aapt, which writes R for the project's
# packages and the AARs' packages (target/generated-sources/r) and target/resources.ap_.
set -euo pipefail
T=target
mkdir -p "$T/classes" "$T/generated-sources/r" "$T/aar-unpacked"
res=(); [ -d src/main/res ] && res=(-S src/main/res)
pkgs="com.valvatec.toolprivacydialog"
for aar in "$T"/aar/*.aar; do
    [ -e "$aar" ] || continue
    d="$T/aar-unpacked/$(basename "$aar" .aar)"
    rm -rf "$d" && mkdir -p "$d"
    unzip -q -o "$aar" -d "$d"
    [ -f "$d/classes.jar" ] && unzip -q -o "$d/classes.jar" -d "$T/classes" -x 'META-INF/*'
    if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
        # Debian's aapt is aapt 1: no <id name/> shorthand, no android:lStar
        find "$d/res" -name '*.xml' -exec sed -i -e 's#<id name="\([^"]*\)"\s*/>#<item type="id" name="\1"/>#g' -e '/android:lStar/d' {} +
        res+=(-S "$d/res")
    fi
    p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
    [ -n "$p" ] && pkgs="$pkgs:$p"
done
aapt package -f -m --auto-add-overlay -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml "${res[@]}" \
    --custom-package com.telravik.tool.statistics --extra-packages "$pkgs" \
    -I /usr/share/android-framework-res/framework-res.apk -F "$T/resources.ap_"

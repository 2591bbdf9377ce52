#!/usr/bin/env bash
# Android resources for the Maven build: puts each AAR's classes.jar into target/classes, runs aapt
# over src/main/res plus every AAR's res/, and leaves R sources and the resource apk under target/.
set -euo pipefail
cd "$(dirname "$0")"
out=target
mkdir -p "$out/aar-x" "$out/classes" "$out/generated-sources/r"
res=(-S src/main/res)
pkgs=com.by.live.bylivesdk
for aar in "$out"/aars/*.aar; do
    name=$(basename "$aar" .aar)
    dir="$out/aar-x/$name"
    unzip -qo "$aar" -d "$dir"
    [ -f "$dir/classes.jar" ] && unzip -qo "$dir/classes.jar" -d "$out/classes"
    [ -d "$dir/res" ] && res+=(-S "$dir/res")
    pkg=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$dir/AndroidManifest.xml" | head -1)
    pkgs="$pkgs:$pkg"
done
aapt package -f --auto-add-overlay --no-version-vectors \
    -M src/main/AndroidManifest.xml "${res[@]}" \
    -I /usr/share/android-framework-res/framework-res.apk \
    -J "$out/aar-x" -F "$out/resources.ap_"
# This aapt writes one R.java whatever the packages: give each package its copy.
for pkg in com.by.yuquan.app ${pkgs//:/ }; do
    mkdir -p "$out/generated-sources/r/${pkg//.//}"
    sed "s/^package .*;/package $pkg;/" "$out/aar-x/R.java" > "$out/generated-sources/r/${pkg//.//}/R.java"
done

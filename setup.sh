#!/bin/sh
# Installs Debian's aapt, its framework-res.apk and unzip, which the build needs, when missing.
if ! command -v aapt >/dev/null || ! command -v unzip >/dev/null || [ ! -f /usr/share/android-framework-res/framework-res.apk ]; then
    apt-get update && apt-get install -y aapt android-framework-res unzip
fi

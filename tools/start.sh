#!/usr/bin/env bash
# Starts the app under Robolectric as a phone does (the Application from the manifest, then the
# launcher activity), with the shop's server stand-in on 127.0.0.1:8080; prints what the screen
# shows and writes its picture to start.png. Usage: bash tools/start.sh [deep link]
set -euo pipefail
cd "$(dirname "$0")/.."
bash tools/build-and-test.sh -q -Dtest=StartCommand -Dsurefire.failIfNoSpecifiedTests=false \
  -Dtest.redirect=false -Dstart.link="${1:-}" -Dstart.png="$PWD/start.png"

#!/bin/sh
# Builds, starts the live-server and API-server stand-ins in the background, then the app under Robolectric
# (RoomLauncher). The live server sends the messages of the file that MESSAGES names, if any.
# Usage: [MESSAGES=file] ./start.sh [roomId] [anchorIdx] [anchorName] [anchorPhoto] [live] [anchorStar]
set -e
cd "$(dirname "$0")"
mvn -B -q test-compile
LIVE_PORT=$(sed -n 's/.*"livePort": *\([0-9]*\).*/\1/p' src/main/assets/app_config.json)
java -cp target/classes com.zalveren.miaolive.server.LiveServer "$LIVE_PORT" ${MESSAGES:+"$MESSAGES"} > target/live-server.log 2>&1 &
LIVE_PID=$!
API_PORT=$(sed -n 's/.*"apiBaseUrl": *"[^"]*:\([0-9]*\).*/\1/p' src/main/assets/app_config.json)
java -cp target/classes com.zalveren.miaolive.server.ApiServer "$API_PORT" > target/api-server.log 2>&1 &
API_PID=$!
trap 'kill $LIVE_PID $API_PID; echo "== live server log"; cat target/live-server.log; echo "== api server log"; cat target/api-server.log' EXIT
mvn -B -q test -Dtest=RoomLauncher -Dsurefire.failIfNoSpecifiedTests=false \
    -Droom.id="${1:-1001}" -Danchor.idx="${2:-2002}" -Danchor.name="${3:-Anchor}" \
    -Danchor.photo="${4:-http://localhost:9302/photo/2002.png}" -Dlive="${5:-false}" -Danchor.star="${6:-0}"

#!/usr/bin/env bash
# Starts the app under Robolectric and runs the steps given, e.g.
#   bash start.sh type " ABCDEF " tap "Check for app updates" wait 2 restart
# Prints the screen after launch and after each step; screenshots go to target/start/.
set -euo pipefail
cd "$(dirname "$0")"
steps=""
for word in "$@"; do
    steps+="$word"$'\n'
done
# Maven's console leaves colour resets in quiet output; the sed drops them.
mvn -B -q -Dstyle.color=never test -Dtest=StartExample -Dsurefire.failIfNoSpecifiedTests=false -Dsteps="$steps" 2>&1 \
    | sed 's/\x1b\[[0-9;]*m//g; s/\[0m//g'

#!/usr/bin/env bash
# For work in progress: compiles every file of src/main/java (the excluded ones too) in a build folder of its
# own, so that several people can check at once, and lists the compiler's errors by file in $dir/errors.txt.
#   tools/check.sh NAME        (errors land in /tmp/check-NAME/errors.txt)
#   tools/check.sh NAME java   every .java file, with only the .kt files that compile (tools/excluded.txt)
set -uo pipefail
cd "$(dirname "$0")/.."
dir=/tmp/check-${1:-me}; mkdir -p "$dir"
ALL_SOURCES=${2:-1} mvn -B -q -o compile -Dbuild.dir="$dir" > "$dir.log" 2>&1
grep -E '^\[ERROR\] /|error:' "$dir.log" | sed -e "s|$dir/app-sources/||" -e 's|^\[ERROR\] ||' > "$dir/errors.txt"
echo "$(wc -l < "$dir/errors.txt") errors in $(grep -oE '^[^:]+\.(kt|java)' "$dir/errors.txt" | sort -u | wc -l) files: $dir/errors.txt"

#!/usr/bin/env bash
# Generates the stand-in server's media (listed in media.txt beside this script) with ffmpeg into the
# folder given as $1 (default target/stub-media). Run by Maven in generate-test-resources, and by the
# server itself when the folder is missing. Needs: apt-get install ffmpeg
set -euo pipefail
here="$(cd "$(dirname "$0")" && pwd)"
out="${1:-target/stub-media}"
command -v ffmpeg >/dev/null || { echo "ffmpeg missing: apt-get install ffmpeg" >&2; exit 1; }
tone() { # root-Hz seconds: a root, third, fifth arpeggio, four notes a second
  echo "aevalsrc=0.3*sin(2*PI*$1*(1+0.25*mod(floor(t*4)\,3))*t):s=22050:d=$2"
}
grep -v '^#' "$here/media.txt" | while read -r path kind secs hz colour; do
  [ -n "$path" ] || continue
  f="$out/$path"
  [ -s "$f" ] && continue
  mkdir -p "$(dirname "$f")"
  case $kind in
    audio) ffmpeg -nostdin -v error -y -f lavfi -i "$(tone "$hz" "$secs")" -ac 1 -b:a 48k "$f" ;;
    image) ffmpeg -nostdin -v error -y -f lavfi -i "color=c=$colour:s=64x64" -frames:v 1 "$f" ;;
    video) ffmpeg -nostdin -v error -y -f lavfi -i "color=c=$colour:s=64x64:r=10:d=$secs" -f lavfi -i "$(tone "$hz" "$secs")" \
             -c:v mpeg4 -pix_fmt yuv420p -c:a aac -b:a 48k -shortest "$f" ;;
  esac
done

#!/usr/bin/env bash
# Makes the placeholder art of the buttons that have no text of their own (src/main/res/drawable-xhdpi):
# per button one solid shape, 96x96 px (48dp), with its word on it, by Debian's ffmpeg and a font the
# machine has. Run from anywhere: bash scripts/make-button-art.sh
set -euo pipefail
out=$(dirname "$0")/../src/main/res/drawable-xhdpi
font=/usr/share/fonts/truetype/dejavu/DejaVuSansCondensed-Bold.ttf
mkdir -p "$out"

art() { # <name> <word> <colour> <word colour> <circle|square>
  local alpha=255 room=140 max=26 size
  [ "$5" = circle ] && alpha='if(lte(hypot(X-47.5\,Y-47.5)\,48)\,255\,0)' room=124 max=22
  size=$((room / ${#2}))
  ((size > max)) && size=$max
  ffmpeg -v error -y -f lavfi -i "color=c=$3:s=96x96,format=rgba,geq=r='r(X,Y)':g='g(X,Y)':b='b(X,Y)':a='$alpha',drawtext=fontfile=$font:text=$2:fontsize=$size:fontcolor=$4:x=(w-tw)/2:y=(h-th)/2" \
    -frames:v 1 "$out/$1.png"
}

art ic_back Back 0x3F51B5 white circle
art ic_home Home 0x009688 white square
art ic_play Play 0x2196F3 white circle
art ic_pause Pause 0xF44336 white square
art ic_share Share 0x2E7D32 white circle
art ic_close Close 0x616161 white circle
art ic_remove Remove 0xE91E63 white circle
art ic_mute Mute 0x827717 white circle
art ic_premium Premium 0xFF9800 black square
art ic_creations Creations 0x9C27B0 white square
art ic_settings Settings 0x795548 white circle
art ic_add_photo Add 0xCDDC39 black square
art ic_options Options 0xFFC107 black square

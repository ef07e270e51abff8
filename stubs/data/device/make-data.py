#!/usr/bin/env python3
"""Makes the start command's device storage (stubs/data/device) from nothing but ffmpeg: three
photos in two albums (DCIM/Camera, Download), solid colours that tell them apart, and two short
tracks (Music), sine tones of different pitch whose loudness swells and falls, so that their
waveforms show it, with title and artist tags. AppStart copies this folder into the device's
external storage (target/device). Run from anywhere: python3 stubs/data/device/make-data.py"""
import os, subprocess

HERE = os.path.dirname(os.path.abspath(__file__))

# folder, name, colour
PHOTOS = [
    ("DCIM/Camera", "red.jpg", "0xE53935"),
    ("DCIM/Camera", "green.jpg", "0x43A047"),
    ("Download", "blue.jpg", "0x1E88E5"),
]
# name, title, artist, tone (Hz), seconds
TRACKS = [
    ("morning.mp3", "Morning", "Sine Band", 330, 6),
    ("evening.mp3", "Evening", "Sine Band", 550, 10),
]


def ffmpeg(*args):
    subprocess.run(["ffmpeg", "-v", "error", "-y", *args], check=True)


def main():
    for folder, name, colour in PHOTOS:
        os.makedirs(os.path.join(HERE, folder), exist_ok=True)
        ffmpeg("-f", "lavfi", "-i", "color=c=%s:s=480x640" % colour, "-frames:v", "1",
               os.path.join(HERE, folder, name))
    os.makedirs(os.path.join(HERE, "Music"), exist_ok=True)
    for name, title, artist, tone, seconds in TRACKS:
        ffmpeg("-f", "lavfi", "-i", "sine=frequency=%d:duration=%d" % (tone, seconds),
               "-af", "volume='0.1+0.9*abs(sin(PI*t/4))':eval=frame", "-ac", "1", "-b:a", "32k",
               "-metadata", "title=" + title, "-metadata", "artist=" + artist,
               os.path.join(HERE, "Music", name))


if __name__ == "__main__":
    main()

#!/usr/bin/env python3
"""Makes the backend stand-in's files (stubs/data/backend/files) from nothing but ffmpeg and a
font the machine has: per template a zip (data.json, images/img_0.png, images/img_1.png,
music.mp3), a preview picture and a preview video; and the font zip. Solid colours and sine
tones only. Run from anywhere: python3 stubs/data/backend/make-data.py"""
import json, os, subprocess, tempfile, zipfile

HERE = os.path.dirname(os.path.abspath(__file__))
FILES = os.path.join(HERE, "files")
FONT = "/usr/share/fonts/truetype/dejavu/DejaVuSansMono.ttf"
FAMILY = "DejaVuSansMono"
W, H, FPS, FRAMES = 540, 960, 30, 180

# name, text, background of slot 0 and slot 1, tone (Hz)
TEMPLATES = [
    ("birthday_balloons", "Happy Birthday", "0xE91E63", "0x3F51B5", 440),
    ("birthday_party", "Party Time", "0xFF9800", "0x009688", 523),
    ("travel_postcard", "Hello from", "0x2196F3", "0x4CAF50", 659),
]


def ffmpeg(*args):
    subprocess.run(["ffmpeg", "-v", "error", "-y", *args], check=True)


def still(value):
    return {"a": 0, "k": value}


def image_layer(ind, ref, y):
    fade = {"a": 1, "k": [{"t": 0, "s": [0], "i": {"x": [0.667], "y": [1]}, "o": {"x": [0.333], "y": [0]}},
                          {"t": 15, "s": [100]}]}
    return {"ddd": 0, "ind": ind, "ty": 2, "nm": ref, "refId": ref, "sr": 1, "ao": 0,
            "ks": {"o": fade, "r": still(0), "p": still([W / 2, y, 0]), "a": still([W / 2, H / 4, 0]),
                   "s": still([100, 100, 100])},
            "ip": 0, "op": FRAMES, "st": 0, "bm": 0}


def lottie(name, text):
    doc = {"v": "5.7.4", "fr": FPS, "ip": 0, "op": FRAMES, "w": W, "h": H, "nm": name, "ddd": 0,
           "assets": [{"id": "image_%d" % i, "w": W, "h": H // 2, "u": "images/", "p": "img_%d.png" % i, "e": 0}
                      for i in range(2)],
           "fonts": {"list": [{"fName": FAMILY, "fFamily": FAMILY, "fStyle": "Book", "ascent": 75}]},
           "layers": [
               {"ddd": 0, "ind": 1, "ty": 5, "nm": "text", "sr": 1, "ao": 0,
                "ks": {"o": still(100), "r": still(0), "p": still([W / 2, H / 2, 0]), "a": still([0, 0, 0]),
                       "s": still([100, 100, 100])},
                "t": {"d": {"k": [{"s": {"s": 44, "f": FAMILY, "t": text, "j": 2, "tr": 0, "lh": 52.8, "ls": 0,
                                         "fc": [1, 1, 1]}, "t": 0}]},
                      "p": {}, "m": {"g": 1, "a": still([0, 0])}, "a": []},
                "ip": 0, "op": FRAMES, "st": 0, "bm": 0},
               image_layer(2, "image_0", H / 4),
               image_layer(3, "image_1", 3 * H / 4)]}
    return json.dumps(doc, separators=(",", ":"))


def main():
    for d in ("templates", "previews", "fonts"):
        os.makedirs(os.path.join(FILES, d), exist_ok=True)
    for name, text, c0, c1, tone in TEMPLATES:
        with tempfile.TemporaryDirectory() as tmp:
            for i, c in enumerate((c0, c1)):
                ffmpeg("-f", "lavfi", "-i", "color=c=%s:s=%dx%d" % (c, W, H // 2), "-frames:v", "1",
                       os.path.join(tmp, "img_%d.png" % i))
            ffmpeg("-f", "lavfi", "-i", "sine=frequency=%d:duration=%d" % (tone, FRAMES // FPS), "-ac", "1", "-b:a", "32k",
                   os.path.join(tmp, "music.mp3"))
            with zipfile.ZipFile(os.path.join(FILES, "templates", name + ".zip"), "w", zipfile.ZIP_DEFLATED) as z:
                z.writestr("data.json", lottie(name, text))
                z.write(os.path.join(tmp, "img_0.png"), "images/img_0.png")
                z.write(os.path.join(tmp, "img_1.png"), "images/img_1.png")
                z.write(os.path.join(tmp, "music.mp3"), "music.mp3")
                # Lottie reads a font packed in the zip, for the card previews loaded from it.
                z.write(FONT, FAMILY + ".ttf")
        ffmpeg("-f", "lavfi", "-i", "color=c=%s:s=180x320" % c0, "-frames:v", "1",
               os.path.join(FILES, "previews", name + ".png"))
        ffmpeg("-f", "lavfi", "-i", "color=c=%s:s=180x320:r=10:d=3" % c0, "-c:v", "libx264",
               "-pix_fmt", "yuv420p", "-movflags", "+faststart", os.path.join(FILES, "previews", name + ".mp4"))
    with zipfile.ZipFile(os.path.join(FILES, "fonts", "FontAnimationStory.zip"), "w", zipfile.ZIP_DEFLATED) as z:
        z.write(FONT, FAMILY + ".ttf")


main()

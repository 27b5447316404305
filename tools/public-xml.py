#!/usr/bin/env python3
"""Writes res/values/public.xml (and the <item type="id"> of every @+id) for aapt from the hand-written R.java, so aapt gives every app resource the id
R.java holds. Called by android-res.sh on its copy of the app's res/: public-xml.py R.java RES_DIR > public.xml
Only resources that RES_DIR defines are pinned. aapt 1 aborts with "First type is not attr!" unless type 0x01 stays
free, which needs every type pinned: the types the app's res/ lacks get one library resource each (LIBRARY_PINS)."""
import os, re, sys
from xml.sax.saxutils import quoteattr

LIBRARY_PINS = [("animator", "fragment_close_enter", 0x7f020000), ("bool", "abc_action_bar_embed_tabs", 0x7f040000),
                ("integer", "abc_config_activityDefaultDur", 0x7f0a0000),
                ("interpolator", "btn_checkbox_checked_mtrl_animation_interpolator_0", 0x7f0b0000),
                ("plurals", "mtrl_badge_content_description", 0x7f100000), ("anim", "abc_fade_in", 0x7f150000),
                ("dimen", "abc_action_bar_content_inset_material", 0x7f060000)]

def r_ids(path):
    ids, kind = {}, None
    for line in open(path, encoding="utf-8"):
        m = re.match(r"\s*public static final class (\w+) \{", line)
        if m:
            kind = m.group(1)
        m = re.match(r"\s*public static int (\w+) = (0x[0-9a-fA-F]+);", line)
        if m and kind != "styleable":
            ids[(kind, m.group(1))] = int(m.group(2), 16)
    return ids

def defined(res):
    found = set()
    for d in sorted(os.listdir(res)):
        kind = d.split("-")[0]
        for f in sorted(os.listdir(os.path.join(res, d))):
            path = os.path.join(res, d, f)
            text = open(path, encoding="utf-8", errors="replace").read() if f.endswith(".xml") else ""
            if kind != "values":
                found.add((kind, f.split(".")[0]))
            for m in re.finditer(r'@\+id/([\w.]+)', text):
                found.add(("id", m.group(1)))
            if kind == "values":
                for m in re.finditer(r'<(string|color|dimen|style|attr|bool|integer|item)\b([^>]*)>', text):
                    name = re.search(r'\bname="([^"]+)"', m.group(2))
                    typ = re.search(r'\btype="(\w+)"', m.group(2))
                    if not name or name.group(1).startswith("android:"):
                        continue
                    tag = typ.group(1) if m.group(1) == "item" and typ else m.group(1)
                    if m.group(1) != "item" or typ:
                        found.add((tag, name.group(1)))
    return found

def main():
    ids, res = r_ids(sys.argv[1]), sys.argv[2]
    print('<?xml version="1.0" encoding="utf-8"?>\n<resources>')
    found = defined(res)
    for kind, name in sorted(found):
        if kind == "id":  # ids made by @+id in layouts must also be declared for public.xml to see them
            print(f'    <item type="id" name="{name}" />')
    for kind, name in sorted(found):
        field = re.sub(r"[.:-]", "_", name)
        if (kind, field) in ids:
            print(f'    <public type="{kind}" name={quoteattr(name)} id="0x{ids[(kind, field)]:08x}" />')
    for kind, name, rid in LIBRARY_PINS:
        print(f'    <public type="{kind}" name="{name}" id="0x{rid:08x}" />')
    print("</resources>")

main()

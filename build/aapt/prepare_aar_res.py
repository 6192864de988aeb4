#!/usr/bin/env python3
"""Copies the res folders of the unpacked AARs into a form that Debian's aapt2 (Android 10) reads.

usage: prepare_aar_res.py AARS_DIR OUT_DIR R_PACKAGES_FILE APP_PACKAGE
Each AARS_DIR/<artifact>/res becomes OUT_DIR/<artifact>/res, rewritten on the way:
- folders qualified -v30 and above are left out (they use framework resources that the framework
  apk of Android 10 lacks);
- <macro> definitions (newer than this aapt2) are expanded where @macro/... is used, then removed;
- the attribute android:lStar (missing from the framework apk) is dropped from the styleables.
It also writes OUT_DIR/extra-packages.txt, the packages (colon-separated) that get an R class besides
APP_PACKAGE: those in R_PACKAGES_FILE (the app code's) and those of the AARs that have an R.txt.
"""
import os, re, shutil, sys

aars, out, r_packages_file, app_package = sys.argv[1:5]
VERSION = re.compile(r'-v(\d+)$')
MACRO = re.compile(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', re.S)

artifacts = sorted(a for a in os.listdir(aars) if os.path.isdir(os.path.join(aars, a, 'res')))

def folders(artifact):
    res = os.path.join(aars, artifact, 'res')
    for d in sorted(os.listdir(res)):
        m = VERSION.search(d)
        if not (m and int(m.group(1)) >= 30):
            yield d, os.path.join(res, d)

macros = {}
for a in artifacts:
    for d, path in folders(a):
        if d.startswith('values'):
            for f in os.listdir(path):
                if f.endswith('.xml'):
                    for m in MACRO.finditer(open(os.path.join(path, f), encoding='utf-8').read()):
                        macros[m.group(1)] = m.group(2).strip()

def rewrite(text):
    text = MACRO.sub('', text)
    for _ in range(5):
        new = re.sub(r'@macro/([A-Za-z0-9_.]+)', lambda m: macros[m.group(1)], text)
        if new == text:
            break
        text = new
    return re.sub(r'<attr\s+name="android:lStar"[^>]*/>\s*', '', text)

if os.path.isdir(out):
    shutil.rmtree(out)
for a in artifacts:
    for d, path in folders(a):
        dst = os.path.join(out, a, 'res', d)
        os.makedirs(dst)
        for f in os.listdir(path):
            if f.endswith('.xml'):
                text = open(os.path.join(path, f), encoding='utf-8').read()
                open(os.path.join(dst, f), 'w', encoding='utf-8').write(rewrite(text))
            else:
                shutil.copyfile(os.path.join(path, f), os.path.join(dst, f))

packages = set(l.strip() for l in open(r_packages_file) if l.strip() and not l.startswith('#'))
for a in sorted(os.listdir(aars)):
    # An AAR whose R.txt lists symbols has code that reads the R class of its manifest's package.
    r_txt, manifest = os.path.join(aars, a, 'R.txt'), os.path.join(aars, a, 'AndroidManifest.xml')
    if os.path.isfile(r_txt) and os.path.getsize(r_txt) > 0 and os.path.isfile(manifest):
        m = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read())
        if m:
            packages.add(m.group(1))
packages.discard('android')
packages.discard(app_package)
open(os.path.join(out, 'extra-packages.txt'), 'w').write(':'.join(sorted(packages)))

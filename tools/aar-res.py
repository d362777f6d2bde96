#!/usr/bin/env python3
"""Rewrites the AARs' res (unpacked by android-deps.py under target/aars/) into a form that Debian's aapt
(framework-res of API 29) reads, under <build folder>/aar-res/. Prints '-S dir' arguments and the packages."""
import os, re, sys, shutil
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'target', 'aars')
OUT = os.path.join(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'), 'aar-res')
MAX_API = 29

def keep_dir(name):
    m = re.search(r'-v(\d+)$', name)
    return not (m and int(m.group(1)) > MAX_API)

def fix_values(text, macros):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]*">.*?</macro>', '', text, flags=re.S)
    # android: attrs in a styleable take no format
    def styleable(m):
        t = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r'\1', m.group(0))
        return re.sub(r'<attr\s+format="[^"]*"\s+(name="android:[^"]+")', r'<attr \1', t)
    text = re.sub(r'<declare-styleable.*?</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<dimen name="([^"]+)">([\d.]+%p?)</dimen>', r'<item type="dimen" name="\1" format="fraction">\2</item>', text)
    # the API 31 attribute lStar, unknown to this framework, stands as an app attribute of that name
    text = text.replace('android:lStar', 'lStar')
    for k, v in macros.items():
        text = text.replace('@macro/' + k, v)
    return text

def fix_xml(text, macros):
    text = text.replace('android:lStar', 'app:lStar')
    if 'app:lStar' in text and 'xmlns:app=' not in text:
        text = re.sub(r'(<\w[\w.]*)', r'\1 xmlns:app="http://schemas.android.com/apk/res-auto"', text, count=1)
    for k, v in macros.items():
        text = text.replace('@macro/' + k, v)
    return text

def main():
    shutil.rmtree(OUT, ignore_errors=True)
    args, packages = [], []
    for lib in sorted(os.listdir(SRC)):
        base = os.path.join(SRC, lib)
        man = os.path.join(base, 'AndroidManifest.xml')
        if os.path.exists(man):
            m = re.search(r'package="([^"]+)"', open(man).read())
            if m:
                packages.append(m.group(1))
        res = os.path.join(base, 'res')
        if not os.path.isdir(res):
            continue
        macros = {}
        for d in os.listdir(res):
            if d.startswith('values'):
                for f in os.listdir(os.path.join(res, d)):
                    for k, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>', open(os.path.join(res, d, f), errors='replace').read(), re.S):
                        macros[k] = v.strip()
        dest = os.path.join(OUT, lib, 'res')
        for d in os.listdir(res):
            if not keep_dir(d):
                continue
            os.makedirs(os.path.join(dest, d), exist_ok=True)
            for f in os.listdir(os.path.join(res, d)):
                src = os.path.join(res, d, f)
                if f.endswith('.xml'):
                    text = open(src, encoding='utf-8', errors='replace').read()
                    text = fix_values(text, macros) if d.startswith('values') else fix_xml(text, macros)
                    open(os.path.join(dest, d, f), 'w', encoding='utf-8').write(text)
                else:
                    shutil.copy2(src, os.path.join(dest, d, f))
        # every id of the library's R.txt is declared, so that R holds the ids its classes read
        rtxt = os.path.join(base, 'R.txt')
        if os.path.exists(rtxt):
            ids = re.findall(r'^int id (\w+) ', open(rtxt).read(), re.M)
            if ids:
                os.makedirs(os.path.join(dest, 'values'), exist_ok=True)
                with open(os.path.join(dest, 'values', 'aar_ids.xml'), 'w') as f:
                    f.write('<resources>\n' + ''.join(f'<item type="id" name="{i}"/>\n' for i in ids) + '</resources>\n')
        if 'lStar' in open(rtxt).read() if os.path.exists(rtxt) else False:
            with open(os.path.join(dest, 'values', 'aar_lstar.xml'), 'w') as f:
                f.write('<resources><attr name="lStar" format="float"/></resources>\n')
        if os.path.isdir(dest):
            args.append(dest)
    print(' '.join('-S ' + a for a in args))
    print(':'.join(sorted(set(packages))))

main()

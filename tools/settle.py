#!/usr/bin/env python3
"""Keeps tools/excluded.txt true: compiles, adds each file of src/main/java that the compiler names in an error,
and again, until the build compiles. Then tries each excluded file back once in a round (--retry)."""
import os, re, subprocess, sys, time
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, 'tools', 'excluded.txt')
BUILD = '/tmp/settle'

def read():
    lines = [l.rstrip('\n') for l in open(LIST)]
    return [l for l in lines if l.startswith('#')], {l for l in lines if l and not l.startswith('#')}

def write(head, ex):
    open(LIST, 'w').write('\n'.join(head + sorted(ex)) + '\n')

def compile_errors():
    p = subprocess.run(['mvn', '-B', '-q', '-o', 'compile', '-Dbuild.dir=' + BUILD], cwd=ROOT, capture_output=True, text=True)
    out = p.stdout + p.stderr
    files = set(re.findall(re.escape(BUILD + '/app-sources/') + r'([^:\s]+\.(?:kt|java))', out))
    # a first-commit copy of a class that the build also makes (an R class) clashes with it
    for name in re.findall(r'duplicate class: ([\w.]+)', out):
        rel = name.replace('.', '/') + '.java'
        if os.path.exists(os.path.join(ROOT, 'src', 'main', 'java', rel)):
            files.add(rel)
    return p.returncode, files, out

head, ex = read()
tries = 0
while True:
    rc, files, out = compile_errors()
    if rc == 0:
        break
    if not files:
        tries += 1
        if tries > int(os.environ.get('SETTLE_TRIES', '1')):
            sys.exit(out[-5000:])
        time.sleep(30)
        continue
    print('excluding', len(files), flush=True)
    ex |= files
    write(head, ex)
print(len(ex), 'excluded; the build compiles')

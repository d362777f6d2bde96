#!/usr/bin/env python3
"""Lays the sources that the build compiles into target/app-sources: src/main/java less the files listed in
tools/excluded.txt (the first-commit files that don't compile yet; the list only shrinks)."""
import os, shutil, sys
ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
OUT = os.path.join(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, 'target'), 'app-sources')
excluded = set()
mode = os.environ.get('ALL_SOURCES', '')  # 1: every file; java: every .java file
if mode != '1':
    for line in open(os.path.join(ROOT, 'tools', 'excluded.txt')):
        line = line.strip()
        if line and not line.startswith('#'):
            excluded.add(line)
shutil.rmtree(OUT, ignore_errors=True)
for d, _, files in os.walk(SRC):
    for f in files:
        rel = os.path.relpath(os.path.join(d, f), SRC)
        if rel not in excluded or (mode == 'java' and rel.endswith('.java')):
            os.makedirs(os.path.join(OUT, os.path.dirname(rel)), exist_ok=True)
            shutil.copy2(os.path.join(d, f), os.path.join(OUT, rel))

#!/usr/bin/env python3
"""Android libraries for a plain Maven build.

Maven puts no AAR on a class path, and AndroidX POMs pin exact version ranges that clash.
  pin      (when the dependencies change) settles each clash on the highest version, as Gradle does, in
           pom.xml's dependencyManagement, lists every AAR of the graph in tools/aars.txt and adds each
           as a direct dependency, so that its classes reach the class path.
  install  (before each build) fetches the AARs of tools/aars.txt, installs each one's classes.jar as the
           artifact's jar in the local repository and unpacks its res/ and manifest for aapt
           under target/aars/.
"""
import os, re, subprocess, sys, zipfile, shutil, xml.etree.ElementTree as ET

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
POM = os.path.join(ROOT, 'pom.xml')
AARS = os.path.join(ROOT, 'tools', 'aars.txt')
M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'

def mvn(args, cwd=ROOT):
    p = subprocess.run(['mvn', '-B', '-q'] + args, cwd=cwd, capture_output=True, text=True)
    return p.returncode, p.stdout + p.stderr

def vkey(v):
    return [int(x) if x.isdigit() else x for x in re.split(r'[.\-]', v)]

def higher(a, b):
    try:
        return a if vkey(a) >= vkey(b) else b
    except TypeError:
        return max(a, b)

def block(pom, tag, entries):
    start, end = f'<!--@{tag}-->', f'<!--@/{tag}-->'
    body = '\n'.join(entries)
    if start + '\n' in pom or end in pom:
        return re.sub(re.escape(start) + r'.*?' + re.escape(end), start + '\n' + body + '\n      ' + end, pom, flags=re.S)
    return pom.replace(f'<!--@{tag}@-->', start + '\n' + body + '\n      ' + end)

def managed_entries(pom):
    m = re.search(r'<!--@MANAGED-->(.*?)<!--@/MANAGED-->', pom, re.S)
    out = {}
    for g, a, t, v in re.findall(r'<groupId>(.*?)</groupId><artifactId>(.*?)</artifactId><type>(.*?)</type><version>(.*?)</version>', m.group(1) if m else ''):
        out[(g, a, t)] = v
    return out

def dep(g, a, t, v):
    return f'      <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><type>{t}</type><version>{v}</version></dependency>'

def pom_path(g, a, v):
    return os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}.pom')

def packaging(g, a, v):
    try:
        root = ET.parse(pom_path(g, a, v)).getroot()
        p = root.find(NS + 'packaging')
        return p.text.strip() if p is not None else 'jar'
    except Exception:
        return '?'

def pin():
    tree = os.path.join(ROOT, 'target', 'tree.txt')
    while True:
        pom = open(POM).read()
        managed = managed_entries(pom)
        rc, out = mvn(['dependency:tree', '-Dverbose', '-DoutputFile=' + tree])
        best, seen = {}, {}
        conflict = re.search(r'Could not resolve version conflict among \[(.*?)\] ->', out)
        if conflict:
            for g, a, t, v in re.findall(r'([\w.\-]+):([\w.\-]+):(\w+):\[?([\d][\w.\-]*)', conflict.group(1)):
                best[(g, a)] = higher(best.get((g, a), v), v)
        elif rc:
            sys.exit(out)
        else:
            for line in open(tree):
                m = re.search(r'([\w.\-]+):([\w.\-]+):(\w+):([\w.\-]+):(\w+)', line)
                if not m:
                    continue
                g, a = m.group(1, 2)
                seen.setdefault((g, a), set()).add(m.group(4))
                for v in [m.group(4)] + re.findall(r'(?:managed from|conflict with) \[?([\w.\-]+)', line):
                    best[(g, a)] = higher(best.get((g, a), v), v)
        # pin where a pinned version falls behind, where versions clash, or where the tree holds several
        changed = False
        for (g, a), v in best.items():
            pinned = [managed.get((g, a, t)) for t in ('jar', 'aar')]
            if any(p not in (None, v) for p in pinned) or (pinned[0] is None and (conflict or len(seen.get((g, a), ())) > 1)):
                managed[(g, a, 'jar')] = managed[(g, a, 'aar')] = v
                changed = True
        if not changed:
            break
        print('pinned', len(managed))
        pom = block(pom, 'MANAGED', [dep(g, a, t, v) for (g, a, t), v in sorted(managed.items())])
        open(POM, 'w').write(pom)
    aars = {}
    for line in open(tree):
        m = re.search(r'([\w.\-]+):([\w.\-]+):(\w+):([\w.\-]+):(\w+)', line)
        if m and 'omitted' not in line:
            g, a, t, v = m.group(1, 2, 3, 4)
            if t == 'aar' or packaging(g, a, v) == 'aar':
                aars[(g, a)] = higher(aars.get((g, a), v), v)
    open(AARS, 'w').write(''.join(f'{g}:{a}:{v}\n' for (g, a), v in sorted(aars.items())))
    pom = open(POM).read()
    direct = re.sub(r'<!--@AARS-->.*?<!--@/AARS-->|<dependencyManagement>.*?</dependencyManagement>', '', pom, flags=re.S)
    pom = block(pom, 'AARS', [dep(g, a, 'jar', v).replace('<type>jar</type>', '') for (g, a), v in sorted(aars.items())
                              if f'<groupId>{g}</groupId><artifactId>{a}</artifactId>' not in direct])
    open(POM, 'w').write(pom)
    print(len(aars), 'AARs')

def install():
    aars = [l.strip().split(':') for l in open(AARS) if l.strip()]
    fetch = os.path.join(ROOT, 'target', 'aar-fetch')
    os.makedirs(fetch, exist_ok=True)
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>aar</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in aars)
    open(os.path.join(fetch, 'pom.xml'), 'w').write(
        '<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
        f'<artifactId>aar-fetch</artifactId><version>1</version><packaging>pom</packaging><dependencies>{deps}</dependencies></project>')
    rc, out = mvn(['dependency:resolve'], cwd=fetch)
    if rc:
        sys.exit(out)
    out_dir = os.path.join(ROOT, 'target', 'aars')
    os.makedirs(out_dir, exist_ok=True)
    for g, a, v in aars:
        base = os.path.join(M2, g.replace('.', '/'), a, v, f'{a}-{v}')
        jar = base + '.jar'
        with zipfile.ZipFile(base + '.aar') as z:
            names = z.namelist()
            if not os.path.exists(jar):
                if 'classes.jar' in names:
                    with open(jar, 'wb') as f:
                        f.write(z.read('classes.jar'))
                else:
                    with zipfile.ZipFile(jar, 'w') as e:
                        e.writestr('META-INF/MANIFEST.MF', 'Manifest-Version: 1.0\n')
            dest = os.path.join(out_dir, f'{g}_{a}')
            if not os.path.isdir(dest):
                for n in names:
                    if n.startswith('res/') or n in ('AndroidManifest.xml', 'R.txt') or n.startswith('assets/'):
                        z.extract(n, dest)
    print(len(aars), 'AARs installed')

if __name__ == '__main__':
    {'pin': pin, 'install': install}[sys.argv[1]]()

#!/usr/bin/env python3
"""Gradle-like ("highest version wins") resolution of Android/AndroidX dependencies,
reading POMs from ~/.m2 and fetching missing ones with one `mvn dependency:resolve` per round.

Why: Google/AndroidX/Koin POMs name AAR deps without <type>aar</type> (so Maven looks for .jar
files that don't exist) and pin siblings with strict ranges like [1.7.0,1.7.0] that make Maven's
nearest-wins collection fail with "Could not resolve version conflict". This script flattens the
graph once; the result is written as an explicit, non-transitive dependency list for android-libs/pom.xml.

usage: resolve_android_deps.py roots.txt > deps.xml   (roots.txt: g:a:v per line, '#' comments)
"""
import os, re, subprocess, sys, tempfile, xml.etree.ElementTree as ET

M2 = os.path.expanduser('~/.m2/repository')
NS = '{http://maven.apache.org/POM/4.0.0}'
# KMP root names whose jar is only Kotlin metadata for Maven: map to the JVM/Android variant.
RENAME = {
    ('io.insert-koin', 'koin-core'): 'koin-core-jvm',
    ('io.insert-koin', 'koin-core-viewmodel'): 'koin-core-viewmodel-android',
    ('io.insert-koin', 'koin-core-annotations'): 'koin-core-annotations-jvm',
    ('io.insert-koin', 'koin-compose'): 'koin-compose-android',
    ('io.insert-koin', 'koin-compose-viewmodel'): 'koin-compose-viewmodel-android',
    ('org.jetbrains.kotlinx', 'kotlinx-coroutines-core'): 'kotlinx-coroutines-core-jvm',
    ('org.jetbrains.kotlinx', 'kotlinx-serialization-core'): 'kotlinx-serialization-core-jvm',
    ('org.jetbrains.kotlinx', 'kotlinx-serialization-json'): 'kotlinx-serialization-json-jvm',
    ('org.jetbrains.kotlinx', 'kotlinx-datetime'): 'kotlinx-datetime-jvm',
    ('org.jetbrains.kotlinx', 'atomicfu'): 'atomicfu-jvm',
    ('co.touchlab', 'stately-concurrency'): 'stately-concurrency-jvm',
    ('co.touchlab', 'stately-concurrent-collections'): 'stately-concurrent-collections-jvm',
}
# Compose-Multiplatform / JetBrains forks: on Android, Gradle metadata redirects them to androidx.* (listed anyway)
SKIP_GROUP_PREFIXES = ('org.jetbrains.compose', 'org.jetbrains.androidx', 'org.jetbrains.skiko')
# groups whose members Gradle keeps at one version (module-metadata constraints): align to the group's highest
ALIGN = ('androidx.lifecycle', 'androidx.activity', 'androidx.savedstate', 'androidx.fragment', 'androidx.compose.ui',
         'androidx.compose.runtime', 'androidx.compose.foundation', 'androidx.compose.animation')
PINNED = set()   # roots.txt lines ending in '!': that version stays, whatever asks for more
SKIP = set(l.strip() for l in os.environ.get('SKIP_GA', '').split(',') if l.strip())

def pom_path(g, a, v):
    return os.path.join(M2, *g.split('.'), a, v, f'{a}-{v}.pom')

def vkey(v):
    parts = re.split(r'[.\-]', v)
    out = []
    for p in parts:
        if p.isdigit(): out.append((2, int(p), ''))
        else:
            rank = {'alpha': 0, 'beta': 0, 'rc': 0}.get(re.sub(r'\d+', '', p.lower()), 0)
            out.append((rank, 0, p))
    return out + [(1, 0, '')]  # release > pre-release of same base

def clean_version(v):
    v = v.strip()
    m = re.fullmatch(r'\[([^,\]]+)(,\s*\1)?\]', v)
    if m: return m.group(1)
    m = re.fullmatch(r'[\[(]([^,]*),([^\])]*)[\])]', v)
    if m: return (m.group(1) or m.group(2)).strip()   # open range: take lower bound
    return v

def fetch(gavs):
    gavs = sorted(set(gavs))
    if not gavs: return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   f'<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    pom = f'''<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion>
<groupId>tmp</groupId><artifactId>fetch-poms</artifactId><version>1</version><packaging>pom</packaging>
<dependencies>{deps}</dependencies></project>'''
    d = tempfile.mkdtemp()
    open(os.path.join(d, 'pom.xml'), 'w').write(pom)
    r = subprocess.run(['mvn', '-q', '-B', '-U', '-fae', 'dependency:resolve'], cwd=d, capture_output=True, text=True)
    if r.returncode:
        sys.stderr.write('fetch problems:\n' + '\n'.join(l for l in r.stdout.splitlines() if 'ERROR' in l)[:3000] + '\n')

bumped = {}
def served_versions(g, a):
    subprocess.run(['mvn', '-q', '-B', 'dependency:get', f'-Dartifact={g}:{a}:RELEASE:pom', '-Dtransitive=false'],
                   cwd=tempfile.mkdtemp(), capture_output=True)
    f = os.path.join(M2, *g.split('.'), a, 'maven-metadata-central.xml')
    return re.findall(r'<version>([^<]+)</version>', open(f).read()) if os.path.exists(f) else []

cache = {}
def read_pom(g, a, v):
    k = (g, a, v)
    if k in cache: return cache[k]
    p = pom_path(g, a, v)
    if not os.path.exists(p): return None
    root = ET.parse(p).getroot()
    def t(e, name):
        x = e.find(NS + name); return x.text.strip() if x is not None and x.text else None
    props = {'project.version': v, 'version': v, 'project.groupId': g}
    pe = root.find(NS + 'properties')
    if pe is not None:
        for c in pe: props[c.tag.replace(NS, '')] = (c.text or '').strip()
    def sub(s):
        return re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s) if s else s
    mgmt = {}
    dm = root.find(NS + 'dependencyManagement')
    if dm is not None:
        for d in dm.iter(NS + 'dependency'):
            if t(d, 'version'): mgmt[(sub(t(d, 'groupId')), t(d, 'artifactId'))] = sub(t(d, 'version'))
    deps = []
    ds = root.find(NS + 'dependencies')
    if ds is not None:
        for d in ds.findall(NS + 'dependency'):
            scope = t(d, 'scope') or 'compile'
            if scope not in ('compile', 'runtime') or (t(d, 'optional') == 'true'): continue
            dg, da = sub(t(d, 'groupId')), t(d, 'artifactId')
            dv = sub(t(d, 'version')) or mgmt.get((dg, da))
            if not dv: sys.stderr.write(f'no version for {dg}:{da} in {g}:{a}:{v}\n'); continue
            deps.append((dg, da, clean_version(dv)))
    pk = t(root, 'packaging') or 'jar'
    cache[k] = (pk, deps)
    return cache[k]

def main():
    roots = []
    for line in open(sys.argv[1]):
        line = line.split('#')[0].strip()
        if line.startswith('-'): SKIP.add(line[1:]); continue   # '-g:a': left out of the graph (not served)
        if line: roots.append(tuple(line.rstrip('!').split(':')[:3]))
        if line.endswith('!'): PINNED.add(roots[-1][:2])
    sel = {}
    for g, a, v in roots: sel[(g, a)] = v
    while True:
        changed = False; missing = []; seen = set(); stack = [(g, a) for g, a, _ in roots]
        while stack:
            g, a = stack.pop()
            if (g, a) in seen: continue
            seen.add((g, a))
            info = read_pom(g, a, sel[(g, a)])
            if info is None: missing.append((g, a, sel[(g, a)])); continue
            for dg, da, dv in info[1]:
                da = RENAME.get((dg, da), da)
                if f'{dg}:{da}' in SKIP or dg.startswith(SKIP_GROUP_PREFIXES): continue
                if (dg, da) in PINNED: stack.append((dg, da)); continue
                if (dg, da) in bumped and vkey(dv) <= vkey(bumped[(dg, da)]): dv = bumped[(dg, da)]
                if (dg, da) not in sel or vkey(dv) > vkey(sel[(dg, da)]):
                    sel[(dg, da)] = dv; changed = True
                stack.append((dg, da))
        if missing:
            sys.stderr.write(f'fetching {len(missing)} POMs\n'); fetch(missing)
            still = [m for m in missing if not os.path.exists(pom_path(*m))]
            for g, a, v in still:   # the registry serves only some versions: take the nearest served one >= v
                served = served_versions(g, a)
                up = [s for s in served if vkey(s) >= vkey(v) and not re.search(r'(alpha|beta|rc)', s, re.I)]
                if not up: sys.exit(f'no served version of {g}:{a} >= {v} (served: {served})')
                nv = min(up, key=vkey)
                sys.stderr.write(f'NOTE {g}:{a}:{v} is not served, using {nv}\n')
                sel[(g, a)] = nv; bumped[(g, a)] = nv
            continue
        for grp in ALIGN:
            members = [k for k in seen if k[0] == grp]
            if not members: continue
            top = max((sel[k] for k in members), key=vkey)
            for k in members:
                if k not in PINNED and vkey(sel[k]) < vkey(top): sel[k] = top; changed = True
        if not changed: break
    out = []
    for (g, a) in sorted(seen):
        v = sel[(g, a)]; pk = read_pom(g, a, v)[0]
        if pk == 'pom': continue
        typ = 'aar' if pk == 'aar' else 'jar'
        out.append(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version>'
                   + (f'<type>aar</type>' if typ == 'aar' else '') + '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')
    print('\n'.join(out))
    sys.stderr.write(f'{len(out)} artifacts ({sum("<type>aar" in o for o in out)} AARs)\n')

main()

#!/usr/bin/env python3
"""Resolve Android dependencies the way Gradle would and print them as a flat list of Maven <dependency>
lines (each with <exclusions>*</exclusions>) to paste into pom.xml.

Why: Maven cannot resolve AndroidX graphs itself. Their POMs pin siblings with hard ranges ([1.7.0,1.7.0])
that conflict under Maven's nearest-wins mediation, and many name AAR-only artifacts with no <type>aar</type>,
so Maven asks for .jar files that do not exist. Here: highest requested version wins, the atomic AndroidX
groups are aligned to one version, Kotlin-multiplatform "root" artifacts are replaced by their -android/-jvm
variant, and the type (aar/jar) comes from each POM's packaging.

Usage: tools/flatten-deps.py tools/android-deps.txt > /tmp/deps.xml   (POMs are fetched through mvn)
"""
import os, re, subprocess, sys, tempfile
import xml.etree.ElementTree as ET

M2 = os.environ.get('MAVEN_REPO_LOCAL', os.path.expanduser('~/.m2/repository'))
NS = '{http://maven.apache.org/POM/4.0.0}'
ATOMIC = {'androidx.activity', 'androidx.appcompat', 'androidx.emoji2', 'androidx.fragment', 'androidx.lifecycle',
          'androidx.navigation', 'androidx.room', 'androidx.savedstate', 'androidx.sqlite'}

def vkey(v):
    return [(0, int(x)) if x.isdigit() else (-1, x) for x in re.split(r'[.\-]', v)]

def pom_path(g, a, v):
    return f"{M2}/{g.replace('.', '/')}/{a}/{v}/{a}-{v}.pom"

def fetch(gavs, strict=True):
    """Download missing POMs with one mvn run (pom-type dependencies, nothing transitive)."""
    gavs = sorted({x for x in gavs if not os.path.exists(pom_path(*x))})
    if not gavs:
        return
    deps = ''.join(f'<dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{v}</version><type>pom</type>'
                   '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>'
                   for g, a, v in gavs)
    with tempfile.TemporaryDirectory() as d:
        with open(f'{d}/pom.xml', 'w') as f:
            f.write('<project xmlns="http://maven.apache.org/POM/4.0.0"><modelVersion>4.0.0</modelVersion><groupId>x</groupId>'
                    f'<artifactId>x</artifactId><version>1</version><dependencies>{deps}</dependencies></project>')
        subprocess.run(['mvn', '-B', '-q', '-f', f'{d}/pom.xml', f'-Dmaven.repo.local={M2}',
                        'org.apache.maven.plugins:maven-dependency-plugin:3.8.1:resolve'], capture_output=True)
    for x in gavs:
        if strict and not os.path.exists(pom_path(*x)):
            sys.exit(f'not served: {":".join(x)}')

_models = {}
def model(g, a, v):
    """(packaging, properties, managed versions, dependencies) of one POM, with its parents and BOM imports."""
    if (g, a, v) in _models:
        return _models[(g, a, v)]
    fetch([(g, a, v)])
    root = ET.parse(pom_path(g, a, v)).getroot()
    text = lambda e, n: (e.findtext(NS + n) or '').strip()
    props, managed = {}, {}
    parent = root.find(NS + 'parent')
    if parent is not None:
        _, pprops, pmanaged, _ = model(text(parent, 'groupId'), text(parent, 'artifactId'), text(parent, 'version'))
        props.update(pprops); managed.update(pmanaged)
    props.update({'project.version': v, 'project.groupId': g, 'pom.version': v})
    for p in (root.find(NS + 'properties') or []):
        props[p.tag.replace(NS, '')] = (p.text or '').strip()
    def sub(s):
        for _ in range(5):
            s = re.sub(r'\$\{([^}]+)\}', lambda m: props.get(m.group(1), m.group(0)), s)
        return s
    for d in root.findall(f'{NS}dependencyManagement/{NS}dependencies/{NS}dependency'):
        dg, da, dv = sub(text(d, 'groupId')), sub(text(d, 'artifactId')), sub(text(d, 'version'))
        if text(d, 'scope') == 'import':
            for k, mv in model(dg, da, dv)[2].items():
                managed.setdefault(k, mv)
        else:
            managed[(dg, da)] = dv
    deps = []
    for d in root.findall(f'{NS}dependencies/{NS}dependency'):
        dg, da = sub(text(d, 'groupId')), sub(text(d, 'artifactId'))
        dv = sub(text(d, 'version')) or managed.get((dg, da), '')
        if text(d, 'scope') in ('test', 'provided', 'system') or text(d, 'optional') == 'true':
            continue
        deps.append((dg, da, dv.strip('[]()').split(',')[0]))   # [1.7.0,1.7.0] -> 1.7.0
    _models[(g, a, v)] = (text(root, 'packaging') or 'jar', props, managed, deps)
    return _models[(g, a, v)]

def resolve(roots):
    chosen = {}                                    # (g, a) -> version
    def want(g, a, v):
        if (g, a) not in chosen or vkey(v) > vkey(chosen[(g, a)]):
            chosen[(g, a)] = v
            return True
        return False
    for g, a, v in roots:
        want(g, a, v)
    while True:                                    # repeat until no version moves
        changed, seen, todo = False, set(), [(g, a) for g, a, _ in roots]
        while todo:
            ga = todo.pop()
            if ga in seen:
                continue
            seen.add(ga)
            deps = model(ga[0], ga[1], chosen[ga])[3]
            fetch([(g, a, v) for g, a, v in deps if (g, a) not in chosen], strict=False)   # prefetch; a
            # version that is not served fails only if it is the one chosen
            for g, a, v in deps:
                changed |= want(g, a, v)
                todo.append((g, a))
        for grp in ATOMIC:                         # Gradle aligns these groups through module metadata
            vs = [v for (g, a), v in chosen.items() if g == grp and (g, a) in seen]
            for ga in [ga for ga in seen if ga[0] == grp]:
                changed |= want(ga[0], ga[1], max(vs, key=vkey))
        if not changed:
            return {ga: chosen[ga] for ga in seen}

roots = []
for line in open(sys.argv[1]):
    line = line.split('#')[0].strip()
    if line:
        g, a, v = line.split(':')[:3]
        roots.append((g, a, v))
for (g, a), v in sorted(resolve(roots).items()):
    packaging, _, _, deps = model(g, a, v)
    if packaging == 'pom' or any(dg == g and da in (a + '-android', a + '-jvm') for dg, da, _ in deps):
        continue                                   # Kotlin-multiplatform root: its -android/-jvm variant is listed
    version = '${kotlin.version}' if (g, a) == ('org.jetbrains.kotlin', 'kotlin-stdlib') else v
    typ = '<type>aar</type>' if packaging.startswith('aar') else ''   # 'aar.asc' too
    print(f'    <dependency><groupId>{g}</groupId><artifactId>{a}</artifactId><version>{version}</version>{typ}'
          '<exclusions><exclusion><groupId>*</groupId><artifactId>*</artifactId></exclusion></exclusions></dependency>')

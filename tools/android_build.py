#!/usr/bin/env python3
"""Build helpers called from Maven (exec-maven-plugin):
  unpack AAR_DIR OUT_DIR CLASSES_DIR   unzip every *.aar to OUT_DIR/<name>/ and merge classes.jar + libs/*.jar into CLASSES_DIR
  aapt   ...                          see cmd_aapt: compile app + library resources with Debian's aapt (AAPT1)
"""
import os, re, shutil, subprocess, sys, zipfile

def cmd_unpack(aar_dir, out_dir, classes_dir):
    os.makedirs(out_dir, exist_ok=True); os.makedirs(classes_dir, exist_ok=True)
    aars = sorted(f for f in os.listdir(aar_dir) if f.endswith('.aar'))
    stamp = os.path.join(classes_dir, '.aar-classes.stamp')
    newest = max(os.path.getmtime(os.path.join(aar_dir, f)) for f in aars)
    if os.path.exists(stamp) and os.path.getmtime(stamp) >= newest and open(stamp).read() == '\n'.join(aars):
        print(f'[android_build] {len(aars)} AARs already unpacked'); return
    for f in aars:
        d = os.path.join(out_dir, f[:-4]); shutil.rmtree(d, ignore_errors=True)
        with zipfile.ZipFile(os.path.join(aar_dir, f)) as z:
            z.extractall(d, [n for n in z.namelist() if not n.startswith('jni/') and n != 'lint.jar'])
    n = 0
    for f in aars:
        d = os.path.join(out_dir, f[:-4])
        jars = [os.path.join(d, 'classes.jar')] + [os.path.join(d, 'libs', j) for j in sorted(os.listdir(os.path.join(d, 'libs')))] if os.path.isdir(os.path.join(d, 'libs')) else [os.path.join(d, 'classes.jar')]
        for j in jars:
            if not os.path.exists(j): continue
            with zipfile.ZipFile(j) as z:
                for name in z.namelist():
                    if name.endswith('/') or name in ('META-INF/MANIFEST.MF',) or re.match(r'META-INF/.*\.(SF|RSA|DSA)$', name): continue
                    z.extract(name, classes_dir); n += 1
    open(stamp, 'w').write('\n'.join(aars))
    print(f'[android_build] unpacked {len(aars)} AARs, merged {n} class-jar entries into {classes_dir}')


# ---------------------------------------------------------------------------------------------
# Resources with Debian's aapt (AAPT1 v10, framework-res of API 29)
FW_RES = '/usr/share/android-framework-res/framework-res.apk'
MAX_API = 29          # resource dirs qualified -vNN with NN > MAX_API are dropped (they use attrs API 29 lacks)

def framework_attrs(cache_file):
    if os.path.exists(cache_file): return set(open(cache_file).read().split())
    out = subprocess.run(['aapt', 'dump', 'resources', FW_RES], capture_output=True, text=True).stdout
    attrs = set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))
    os.makedirs(os.path.dirname(cache_file), exist_ok=True)
    open(cache_file, 'w').write('\n'.join(sorted(attrs))); return attrs

def aapt1_fix_values(text, known, macros):
    """AAPT2-only syntax -> AAPT1: <id/>, <macro>, unknown android: attrs, duplicate styleable attrs."""
    text = re.sub(r'<id\s+name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id\s+name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s*<macro\s+name="[^"]+"\s*>.*?</macro>', '', text, flags=re.S)
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    unk = lambda n: n not in known
    # <dimen>30%</dimen> is a fraction: AAPT1 accepts it only as <item type="dimen">
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    # a <dimen> with no unit is a float to AAPT2; AAPT1 wants it said
    text = re.sub(r'<dimen\s+name="([^"]+)"\s*>\s*(-?[0-9.]+)\s*</dimen>', r'<item name="\1" type="dimen" format="float">\2</item>', text)
    # AAPT2 <font name="x">@font/y</font> alias: AAPT1 knows it only as <item type="font">
    text = re.sub(r'<font\s+name="([^"]+)"\s*>([^<]*)</font>', r'<item name="\1" type="font">\2</item>', text)
    # <attr format=".." name="android:x"/> re-declares a framework attr: AAPT1 says "already defined"
    text = re.sub(r'<attr\s+format="[^"]*"\s+name="(android:\w+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr\s+name="(android:\w+)"\s+format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'\s*<attr\s+name="android:(\w+)"\s*/>', lambda m: '' if unk(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<attr\s+name="android:(\w+)"[^>]*>.*?</attr>', lambda m: '' if unk(m.group(1)) else m.group(0), text, flags=re.S)
    text = re.sub(r'\s*<attr\s+(?:format="[^"]*"\s+)?name="android:(\w+)"[^>]*/>', lambda m: '' if unk(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item\s+name="android:(\w+)"\s*>.*?</item>', lambda m: '' if unk(m.group(1)) else m.group(0), text, flags=re.S)
    def dedupe(m):
        seen = set(); out = []
        for part in re.split(r'(<attr\b[^>]*?/>|<attr\b[^>]*?>.*?</attr>)', m.group(0), flags=re.S):
            n = re.match(r'<attr\b[^>]*?name="([^"]+)"', part)
            if n:
                if n.group(1) in seen: continue
                seen.add(n.group(1))
            out.append(part)
        return ''.join(out)
    return re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe, text, flags=re.S)

def aapt1_fix_xml(text, known, macros):
    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: '' if m.group(1) not in known else m.group(0), text)
    text = text.replace('"@id/', '"@+id/')   # AAPT2 allows forward @id references, AAPT1 needs @+id
    return text

def api_of(dirname):
    m = re.search(r'-v(\d+)$', dirname); return int(m.group(1)) if m else 0

def prepare_res(src_res, dst_res, known):
    macros = {}
    for d in os.listdir(src_res):
        if d.startswith('values'):
            for f in os.listdir(os.path.join(src_res, d)):
                for n, v in re.findall(r'<macro\s+name="([^"]+)"\s*>(.*?)</macro>', open(os.path.join(src_res, d, f), encoding='utf-8').read(), re.S):
                    macros[n] = v.strip()
    shutil.rmtree(dst_res, ignore_errors=True); os.makedirs(dst_res)
    for d in os.listdir(src_res):
        if api_of(d) > MAX_API: continue
        os.makedirs(os.path.join(dst_res, d), exist_ok=True)
        for f in os.listdir(os.path.join(src_res, d)):
            s, t = os.path.join(src_res, d, f), os.path.join(dst_res, d, f)
            if f.endswith('.xml'):
                text = open(s, encoding='utf-8').read()
                text = aapt1_fix_values(text, known, macros) if d.startswith('values') else aapt1_fix_xml(text, known, macros)
                open(t, 'w', encoding='utf-8').write(text)
            else:
                shutil.copyfile(s, t)

R_TYPES = 'anim animator array attr bool color dimen drawable font fraction id integer interpolator layout menu mipmap plurals raw string style styleable transition xml'.split()

R_LIKE = re.compile(r'static\s+final\s+class\s+(?:%s)\s*\{' % '|'.join(R_TYPES))
R_ID = re.compile(r'static\s+int\s+\w+\s*=\s*(?:0x7f[0-9a-fA-F]{6}|21\d{8})\s*;')

def r_packages(src_dir):
    """Packages whose R class the sources need (imported, named in full, or used unqualified in the file's own
    package), the hand-written R sources (R.java, R_2.java) among them, whose ids aapt must keep, and the packages
    whose R_2 the sources import."""
    need, hand, need2 = set(), [], set()
    fq = re.compile(r'\b([a-z][\w]*(?:\.[a-z_][\w]*)+)\.R\.(?:%s)\b' % '|'.join(R_TYPES))
    for r, _, fs in os.walk(src_dir, followlinks=True):
        for f in fs:
            if not f.endswith(('.kt', '.java')): continue
            text = open(os.path.join(r, f), encoding='utf-8', errors='replace').read()
            pkg = re.search(r'^\s*package\s+([\w.]+)', text, re.M)
            pkg = pkg.group(1) if pkg else ''
            if re.fullmatch(r'R(_\d+)?\.java', f) or (f.endswith('.java') and R_LIKE.search(text) and R_ID.search(text)):
                hand.append((pkg, os.path.join(r, f)))   # R sources, and R-like id classes (MessagingResources, ResourceIds)
            need2.update(re.findall(r'^\s*import\s+([\w.]+)\.R_2\b', text, re.M))
            imports = re.findall(r'^\s*import\s+([\w.]+)\.R\b(?!\.)', text, re.M)
            need.update(imports)
            need.update(fq.findall(text))
            if not imports and re.search(r'(?<![\w.])R\.(?:%s)\b' % '|'.join(R_TYPES), text): need.add(pkg)
    return need | need2, hand, need2

def r_fields(text):
    """(class, name, id) of every int field with a literal id, by the class that holds it (comments skipped,
    braces counted: the nested classes have constructors and comments between the fields)."""
    text = re.sub(r'/\*.*?\*/|//[^\n]*', ' ', text, flags=re.S)
    stack, out = [], []
    tok = re.compile(r'\bclass\s+(\w+)\s*\{|\bint\s+(\w+)\s*=\s*(0x[0-9a-fA-F]+|\d+)\s*;|[{}]')
    for m in tok.finditer(text):
        if m.group(1): stack.append(m.group(1))
        elif m.group(2):
            if stack: out.append((stack[-1], m.group(2), int(m.group(3), 0)))
        elif m.group(0) == '{': stack.append(None)
        elif stack: stack.pop()
    return out

def pinned_ids(hand):
    """(type, name) -> id from the hand-written R sources. Where two files give one name different ids, the id that
    most files give wins (ties: the first file in path order); an id already taken by another name of its type is
    not pinned again."""
    votes = {}
    for _, path in sorted(hand, key=lambda h: h[1]):
        for cls, name, val in r_fields(open(path, encoding='utf-8', errors='replace').read()):
            if cls in R_TYPES and cls != 'styleable': votes.setdefault((cls, name), []).append(val)
    chosen, taken = {}, set()
    for key, ids in sorted(votes.items()):
        best = max(ids, key=lambda i: (ids.count(i), -ids.index(i)))
        if (key[0], best) in taken: continue
        taken.add((key[0], best)); chosen[key] = best
    return chosen

def dotted_names(res_dirs):
    """(type, R field name) -> resource name, for names with dots (styles: Base.Widget.X is R.style.Base_Widget_X)."""
    names = {}
    for d in res_dirs:
        for v in (x for x in os.listdir(d) if x.startswith('values')):
            for f in os.listdir(os.path.join(d, v)):
                if not f.endswith('.xml'): continue
                for t, n in re.findall(r'<(style|item type="\w+")\s+name="([^"]*\.[^"]*)"', open(os.path.join(d, v, f), encoding='utf-8').read()):
                    names[(t if t == 'style' else t[11:-1], n.replace('.', '_'))] = n
    return names

def public_xml(chosen, existing, dotted={}):
    """public.xml entries for the pinned names that exist in some resource dir; AAPT1 wants one type byte a type,
    so per type the byte that most pinned names share wins, and no byte serves two types. A pinned id that only
    a layout's @+id makes is declared here too (AAPT1 says "not defined" otherwise)."""
    by_type = {}
    for (t, n), i in chosen.items():
        if (t, n) in existing: by_type.setdefault(t, []).append((n, i))
    used_bytes, lines = set(), []
    for t, entries in sorted(by_type.items(), key=lambda kv: -len(kv[1])):
        counts = {}
        for _, i in entries: counts[(i >> 16) & 0xff] = counts.get((i >> 16) & 0xff, 0) + 1
        byte = max((b for b in counts if b not in used_bytes), key=lambda b: counts[b], default=None)
        if byte is None or (t == 'attr' and byte != 1): continue   # AAPT1 stops with "First type is not attr!" otherwise
        used_bytes.add(byte)
        keep = [(dotted.get((t, n), n), i) for n, i in sorted(entries) if (i >> 16) & 0xff == byte]
        if t == 'id': lines += ['    <item type="id" name="%s"/>' % n for n, _ in keep]
        lines += ['    <public type="%s" name="%s" id="0x%08x"/>' % (t, n, i) for n, i in keep]
    return '<?xml version="1.0" encoding="utf-8"?>\n<!-- made by tools/android_build.py from the R sources of the build -->\n<resources>\n' + '\n'.join(lines) + '\n</resources>\n'

def run_aapt(cmd, work_dir):
    open(os.path.join(work_dir, 'aapt-cmd.txt'), 'w').write(' '.join(cmd) + '\n')
    r = subprocess.run(cmd, capture_output=True, text=True)
    sys.stdout.write(r.stdout); sys.stderr.write(r.stderr)
    if r.returncode: sys.exit(f'aapt failed ({r.returncode}); command in {work_dir}/aapt-cmd.txt')

def cmd_aapt(manifest, app_res, aars_dir, work_dir, gen_dir, apk_out, src_dir, assets_dir=None, android_all_jar=None):
    """src_dir: the build's sources; every R package they use and that has no hand-written R gets an R.java;
    library packages (from each AAR's manifest) are added automatically."""
    os.makedirs(work_dir, exist_ok=True)
    known = framework_attrs(os.path.join(work_dir, 'fw-attrs.txt'))
    res_args, pkgs = [], []
    for name in sorted(os.listdir(aars_dir)):
        d = os.path.join(aars_dir, name)
        if not os.path.isdir(os.path.join(d, 'res')): continue
        m = re.search(r'package="([^"]+)"', open(os.path.join(d, 'AndroidManifest.xml'), encoding='utf-8').read())
        dst = os.path.join(work_dir, 'res', name)
        src_m = max((os.path.getmtime(os.path.join(r, f)) for r, _, fs in os.walk(os.path.join(d, 'res')) for f in fs), default=0)
        if not os.path.isdir(dst) or os.path.getmtime(dst) < src_m: prepare_res(os.path.join(d, 'res'), dst, known)
        if not any(fs for _, _, fs in os.walk(dst)): continue   # AAR with an empty res/
        res_args += ['-S', dst]
        if m: pkgs.append(m.group(1))
    need, hand, need2 = r_packages(src_dir)
    app_pkg = re.search(r'package="([^"]+)"', open(manifest, encoding='utf-8').read()).group(1)
    hand_pkgs = {p for p, f in hand if os.path.basename(f) == 'R.java'}
    pkgs = sorted((set(pkgs) | need | hand_pkgs) - {app_pkg})
    # the app's res plus the public.xml that pins the ids of the hand-written R classes
    base = os.path.join(work_dir, 'app-res')
    shutil.rmtree(base, ignore_errors=True)
    shutil.copytree(app_res, base) if os.path.isdir(app_res) else os.makedirs(base)
    os.makedirs(gen_dir, exist_ok=True); os.makedirs(os.path.dirname(apk_out), exist_ok=True)
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors',
           '-M', manifest, '-S', base] + res_args + ['-I', FW_RES, '-J', gen_dir, '-F', apk_out]
    if assets_dir and os.path.isdir(assets_dir): cmd += ['-A', assets_dir]
    # the libraries' assets (e.g. threetenabp's TZDB.dat) go into the app, as AGP merges them
    cmd += [a for name in sorted(os.listdir(aars_dir)) if os.path.isdir(os.path.join(aars_dir, name, 'assets')) for a in ('-A', os.path.join(aars_dir, name, 'assets'))]
    chosen, pinned = pinned_ids(hand), 0
    if chosen:   # a first pass tells which of the pinned names exist at all
        probe = os.path.join(work_dir, 'probe-r'); shutil.rmtree(probe, ignore_errors=True); os.makedirs(probe)
        run_aapt(cmd[:cmd.index('-J') + 1] + [probe] + ['-F', os.path.join(work_dir, 'probe.ap_')], work_dir)
        rj = [os.path.join(r, f) for r, _, fs in os.walk(probe) for f in fs if f == 'R.java'][0]
        existing = set()
        for cls, body in re.findall(r'class\s+(\w+)\s*\{(.*?)\n\s*\}', open(rj).read(), re.S):
            existing.update((cls, n) for n in re.findall(r'int\s+(\w+)\s*=', body))
        pub = public_xml(chosen, existing, dotted_names([base] + res_args[1::2])); pinned = pub.count('<public ')
        open(os.path.join(base, 'values', 'public.xml') if os.path.isdir(os.path.join(base, 'values'))
             else (os.makedirs(os.path.join(base, 'values')) or os.path.join(base, 'values', 'public.xml')), 'w').write(pub)
    shutil.rmtree(gen_dir, ignore_errors=True); os.makedirs(gen_dir)
    run_aapt(cmd + (['--extra-packages', ':'.join(pkgs)] if pkgs else []), work_dir)
    if android_all_jar: patch_r(gen_dir, aars_dir, android_attr_ids(android_all_jar, os.path.join(work_dir, 'android-attr-ids.txt')))
    merge_hand_r(gen_dir, [h for h in hand if os.path.basename(h[1]) == 'R.java'])
    # R_2 (an R twin that code imports) of a package with no R_2 source: a copy of that package's R
    for p in need2 - {p for p, f in hand if os.path.basename(f) == 'R_2.java'}:
        rj = os.path.join(gen_dir, *p.split('.'), 'R.java')
        src = rj if os.path.exists(rj) else next((f for q, f in hand if q == p and os.path.basename(f) == 'R.java'), None)
        if src: os.makedirs(os.path.dirname(rj), exist_ok=True); open(rj[:-6] + 'R_2.java', 'w').write(re.sub(r'\b(class R|R(?=\s*\(\s*\)))\b', lambda m: m.group(1) + '_2', open(src).read()))
    trim_library_r(gen_dir, aars_dir, need | need2 | hand_pkgs | {app_pkg})
    for r, _, fs in os.walk(gen_dir):   # aapt's javadoc is most of each R's bytes: the compilers need none of it
        for f in fs:
            path = os.path.join(r, f)
            text = open(path).read()
            open(path, 'w').write(re.sub(r'\n\s*/\*.*?\*/', '', text, flags=re.S))
    print(f'[android_build] aapt: {len(res_args)//2} library res dirs, R.java for {len(pkgs)+1} packages -> {gen_dir}, {apk_out}; {pinned} ids pinned (of {len(chosen)} that the R sources give)')

def trim_library_r(gen_dir, aars_dir, keep_whole):
    """AAPT1 writes every resource of the table into every R; a library's R needs only the symbols of its R.txt
    (its own and its dependencies'), as AGP gives it. Packages that the project's sources use stay whole."""
    symbols = {}
    for name in os.listdir(aars_dir):
        d = os.path.join(aars_dir, name)
        rt, mf = os.path.join(d, 'R.txt'), os.path.join(d, 'AndroidManifest.xml')
        if not (os.path.exists(rt) and os.path.exists(mf)): continue
        pkg = re.search(r'package="([^"]+)"', open(mf, encoding='utf-8').read()).group(1)
        symbols.setdefault(pkg, set()).update(re.findall(r'^int(?:\[\])? (\w+ \w+) ', open(rt).read(), re.M))
    for pkg, keep in symbols.items():
        gen = os.path.join(gen_dir, *pkg.split('.'), 'R.java')
        if pkg in keep_whole or not os.path.exists(gen): continue
        out, cls, skipping = [], None, False
        for line in open(gen).read().split('\n'):
            if skipping:   # the value lines of a dropped styleable array
                skipping = '};' not in line
                continue
            m = re.match(r'\s*public static final class (\w+) \{', line)
            if m: cls = m.group(1)
            f = re.match(r'\s*public static final int(?:\[\])? (\w+)\s*=', line)
            if f and cls and f'{cls} {f.group(1)}' not in keep:
                skipping = line.rstrip().endswith('{')
                continue
            out.append(line)
        text = '\n'.join(out)
        open(gen, 'w').write(text)

def merge_hand_r(gen_dir, hand):
    """A package with an R source of the first commit gets one R: aapt's (whose pinned names carry the source's ids),
    plus every int field of the source that aapt's lacks, with the source's id. The merged R replaces the source's
    mirror in the build's source list, so code of that package also finds the resources its R source never named."""
    for pkg, path in hand:
        gen = os.path.join(gen_dir, *pkg.split('.'), 'R.java')
        if not os.path.exists(gen): continue
        text = open(gen).read()
        have = set(re.findall(r'public static final int (\w+)\s*=', text))
        extra = {}
        for cls, name, val in r_fields(open(path, encoding='utf-8', errors='replace').read()):
            if cls in R_TYPES and cls != 'styleable' and name not in have: extra.setdefault(cls, {})[name] = val
        for cls, fields in extra.items():
            body = ''.join(f'        public static int {n} = 0x{v:08x};\n' for n, v in sorted(fields.items()))
            m = re.search(r'public static final class %s \{\n' % cls, text)
            text = text[:m.end()] + body + text[m.end():] if m else \
                text[:text.rindex('}')] + f'    public static final class {cls} {{\n{body}    }}\n}}\n'
        open(gen, 'w').write(text)
        os.remove(path)   # the mirror (a link) in the build's source list; the R source itself stays

def android_attr_ids(android_all_jar, cache_file):
    if os.path.exists(cache_file):
        return {k: int(v) for k, v in (l.split('=') for l in open(cache_file).read().split())}
    out = subprocess.run(['javap', '-constants', '-classpath', android_all_jar, 'android.R$attr'],
                         capture_output=True, text=True).stdout
    ids = {n: int(v) for n, v in re.findall(r'public static final int (\w+) = (-?\d+);', out)}
    open(cache_file, 'w').write('\n'.join(f'{k}={v}' for k, v in sorted(ids.items()))); return ids

def patch_r(gen_dir, aars_dir, ids):
    """Put back the android:X styleable entries that prepare_res dropped (X newer than API 29, e.g. lStar):
    library code reads R.styleable.<Styleable>_android_X, else NoSuchFieldError. The framework ids come
    from android-all's android.R$attr, so at runtime (SDK 35) they mean the real attribute."""
    wanted = {}   # styleable -> set(android attr names)
    for name in os.listdir(aars_dir):
        rt = os.path.join(aars_dir, name, 'R.txt')
        if not os.path.exists(rt): continue
        for s, a in re.findall(r'^int styleable (\w+?)_android_(\w+) \d+', open(rt).read(), re.M):
            wanted.setdefault(s, set()).add(a)
    files = [os.path.join(r, f) for r, _, fs in os.walk(gen_dir) for f in fs if f == 'R.java']
    if not files: return
    text = open(files[0]).read()
    added = 0
    for s, attrs in wanted.items():
        m = re.search(r'(public static final int\[\] %s = \{)([^}]*)(\};)' % s, text)
        if not m: continue
        old = [int(x.strip(), 16) if x.strip().startswith('0x') else int(x) for x in m.group(2).split(',') if x.strip()]
        missing = [a for a in attrs if not re.search(r'public static final int %s_android_%s = ' % (s, a), text) and a in ids]
        if not missing: continue
        new = sorted(old + [ids[a] for a in missing])
        fields = re.findall(r'public static final int (%s_\w+) = (\d+);' % s, text)
        for f, idx in fields:   # re-index existing entries
            text = re.sub(r'public static final int %s = \d+;' % f, f'public static final int {f} = {new.index(old[int(idx)])};', text)
        arr = ', '.join(f'0x{x:08x}' for x in new)
        text = text.replace(m.group(0), m.group(1) + ' ' + arr + ' ' + m.group(3))
        decl = ''.join(f'\n        public static final int {s}_android_{a} = {new.index(ids[a])};' for a in missing)
        text = text.replace(m.group(1) + ' ' + arr + ' ' + m.group(3), m.group(1) + ' ' + arr + ' ' + m.group(3) + decl)
        added += len(missing)
    head = re.match(r'.*?package [\w.]+;', text, re.S).group(0)
    for f in files:
        pkg = re.search(r'package ([\w.]+);', open(f).read()).group(1)
        open(f, 'w').write(text.replace(head, re.sub(r'package [\w.]+;', f'package {pkg};', head), 1))
    print(f'[android_build] patch_r: restored {added} android:X styleable entries in {len(files)} R.java files')

if __name__ == '__main__':
    {'unpack': cmd_unpack, 'aapt': cmd_aapt}[sys.argv[1]](*sys.argv[2:])

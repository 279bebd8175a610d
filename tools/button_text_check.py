#!/usr/bin/env python3
"""Lists the buttons of src/main/res/layout (MainButton, Button, AppCompatButton, MaterialButton) that have no text
attribute and that no source of build-list.txt naming their id or layout binding gives a text (setText, text =), by the id or
the name the file binds it to. usage: button_text_check.py [REPO_ROOT]"""
import glob, os, re, shutil, sys, tempfile
import xml.etree.ElementTree as ET
import sources

root = sys.argv[1] if len(sys.argv) > 1 else '.'
out = tempfile.mkdtemp()
sources.main(root, os.path.join(root, 'build-list.txt'), out)
code = [open(f, encoding='utf-8').read() for f in glob.glob(out + '/**/*.*', recursive=True)]
shutil.rmtree(out)
sets = lambda n, t: re.search(r'\b%s\b\??\.(setText\(|text\s*=)|with\(%s\) \{\s*setText\(' % (n, n), t)
found = 0
for path in sorted(glob.glob(os.path.join(root, 'src/main/res/layout/*.xml'))):
    for e in ET.parse(path).iter():
        if e.tag.split('.')[-1] not in ('MainButton', 'Button', 'AppCompatButton', 'MaterialButton'): continue
        if any(a.split('}')[-1] == 'text' for a in e.attrib): continue
        i = e.get('{http://schemas.android.com/apk/res/android}id', '').split('/')[-1]
        b = ''.join(w.capitalize() for w in os.path.basename(path)[:-4].split('_')) + 'Binding'
        mine = [t for t in code if re.search(r'\bid\.%s\b|\b%s\b' % (i, b), t)] if i else []
        if any(re.search(r'\bid\.%s\)\.apply \{\s*text\s*=' % i, t) or any(sets(n, t) for n in {i, re.sub(r'_(\w)', lambda m: m.group(1).upper(), i)}
               | set(re.findall(r'(\w+)(?::\s*[\w<>?]+)?\s*(?:=|by)\s[^\n]*\bid\.%s\b' % i, t))) for t in mine): continue
        print(f'{os.path.basename(path)}: {i}'); found += 1
print(f'{found} buttons without text')
sys.exit(1 if found else 0)

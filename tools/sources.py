#!/usr/bin/env python3
"""Reads build-list.txt (one path a line, relative to the repo root: a folder or a file is in the build;
'-path' leaves a folder or file out again; '#' starts a comment; a path may hold glob patterns such as '*') and mirrors the chosen .kt/.java files
as symbolic links into OUT_DIR, so that the compilers see exactly the files of the list.
usage: sources.py REPO_ROOT LIST_FILE OUT_DIR"""
import glob, os, shutil, sys

def main(root, list_file, out):
    inc, exc = [], []
    for line in open(list_file, encoding='utf-8'):
        line = line.split('#')[0].strip()
        if not line: continue
        paths = [line.lstrip('-')]
        if '*' in paths[0]:
            paths = [os.path.relpath(p, root) for p in glob.glob(os.path.join(root, paths[0]))]
        (exc if line.startswith('-') else inc).extend(os.path.normpath(p) for p in paths)
    out_of = lambda p: any(p == e or p.startswith(e + os.sep) for e in exc)
    files = set()
    for i in inc:
        full = os.path.join(root, i)
        if os.path.isfile(full): files.add(i)
        for r, _, fs in os.walk(full):
            for f in fs: files.add(os.path.relpath(os.path.join(r, f), root))
    files = sorted(f for f in files if f.endswith(('.kt', '.java')) and not out_of(f))
    shutil.rmtree(out, ignore_errors=True)
    for f in files:
        link = os.path.join(out, f)
        os.makedirs(os.path.dirname(link), exist_ok=True)
        os.symlink(os.path.abspath(os.path.join(root, f)), link)
    print(f'[sources] {len(files)} files from {list_file} -> {out}')

if __name__ == '__main__':
    main(*sys.argv[1:])

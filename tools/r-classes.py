#!/usr/bin/env python3
"""Write R.java for every AAR package that has an R.txt, the way AGP does for a
non-namespaced app: the library's own symbol names (its R.txt), the app's final values
(target/R.txt, from aapt --output-text-symbols). Much smaller than aapt's
--extra-packages, which copies every symbol of the app into every package.
A symbol the app lacks (a framework attr aapt could not see, a resource that only
exists in a skipped -v30+ dir) gets an alias (styleable X_android_a -> X_a) or 0.
Packages whose R.java the project checks in (coil.base, travel.nltg.shared) are left alone:
their ids are pinned to the app's table by src/main/res/values/public.xml.
Usage: r-classes.py <target dir> <out dir> <source dir>
"""
import os, re, sys
from collections import defaultdict

T, OUT, SRC = sys.argv[1], sys.argv[2], sys.argv[3]

def parse(path):
    syms = {}
    for line in open(path, encoding="utf-8"):
        m = re.match(r"(int\[\]|int) (\w+) (\w+) (.*)", line.strip())
        if m:
            syms[(m.group(2), m.group(3))] = (m.group(1), m.group(4))
    return syms

app = parse(os.path.join(T, "R.txt"))
aar = os.path.join(T, "aar")
written, missing = 0, defaultdict(list)
symbols = defaultdict(dict)   # package -> {(type, name): kind}; AARs may share a package
for g in sorted(os.listdir(aar)):
    for a in sorted(os.listdir(os.path.join(aar, g))):
        d = os.path.join(aar, g, a)
        rtxt = os.path.join(d, "R.txt")
        if not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        pkg = re.search(r'package="([^"]+)"', open(os.path.join(d, "AndroidManifest.xml"), encoding="utf-8").read()).group(1)
        for k, (kind, _) in parse(rtxt).items():
            symbols[pkg][k] = kind
for pkg, syms in sorted(symbols.items()):
    if os.path.exists(os.path.join(SRC, *pkg.split("."), "R.java")):
        continue
    by_type = defaultdict(list)
    for (typ, name), kind in sorted(syms.items()):
        if (typ, name) in app:
            kind2, val = app[(typ, name)]
        elif typ == "styleable" and kind == "int" and "_android_" in name and \
                (typ, name.replace("_android_", "_", 1)) in app:
            kind2, val = app[(typ, name.replace("_android_", "_", 1))]
            missing[pkg].append(name + " (alias)")
        else:
            kind2, val = kind, "{ }" if kind == "int[]" else "0"
            missing[pkg].append(name)
        if kind2 == "int[]":
            by_type[typ].append(f"    public static final int[] {name} = {{ {val.strip('{} ')} }};")
        else:
            by_type[typ].append(f"    public static final int {name} = {val};")
    src = [f"package {pkg};", "", "public final class R {"]
    for typ in sorted(by_type):
        src.append(f"  public static final class {typ} {{")
        src.extend(by_type[typ])
        src.append("  }")
    src.append("}")
    p = os.path.join(OUT, *pkg.split("."), "R.java")
    os.makedirs(os.path.dirname(p), exist_ok=True)
    open(p, "w", encoding="utf-8").write("\n".join(src) + "\n")
    written += 1
n_missing = sum(len(v) for v in missing.values())
print(f"r-classes: R.java for {written} library packages; {n_missing} symbols not in the app's table"
      + (f" (e.g. {sorted(set(x for v in missing.values() for x in v))[:4]})" if n_missing else ""))

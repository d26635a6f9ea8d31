#!/usr/bin/env python3
"""Compute the files of src/main/java that compile, and leave the rest out of the build.

Runs javac (the same options as the pom) over src/main/java + stubs/libs/java against the
dependency class path, the AARs' classes and the aapt-generated R classes; every file with
an error is left out and javac runs again until the rest compiles cleanly (a fixpoint).
Piece files X.N.java stay out until they are merged into X.java and deleted.
Then it rewrites the <excludes> between the LEFT-OUT markers in pom.xml and the
"Files left out" section of README.md, and writes .ci/left-out.txt (file and first error).

Usage: python3 .ci/left-out.py [--no-mvn] [--dry-run]
  --no-mvn   reuse target/ from an earlier run (class path, AAR classes, R sources)
  --dry-run  print the result, change no file
"""
import collections
import os
import re
import shutil
import subprocess
import sys
import time

BASE = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
T = os.path.join(BASE, "target")
WORK = os.path.join(T, "left-out")
MAIN = os.path.join(BASE, "src", "main", "java")
STUBS = os.path.join(BASE, "stubs", "libs", "java")
GEN_R = os.path.join(T, "generated-sources", "r")
POM = os.path.join(BASE, "pom.xml")
README = os.path.join(BASE, "README.md")
LIST = os.path.join(BASE, ".ci", "left-out.txt")
PIECE = re.compile(r"\.\d+\.java$")
ERR = re.compile(r"^(/.*?\.java):(\d+): error: (.*)$")
JAVAC_OPTS = ["--release", "17", "-proc:none", "-nowarn", "-encoding", "UTF-8", "-Xmaxerrs", "100000",
              "-implicit:none", "-J-Xmx4g", "-XDshould-stop.ifError=FLOW"]


def log(msg):
    print("[left-out] " + msg, flush=True)


def sources(root):
    out = []
    for d, _, files in os.walk(root):
        out += [os.path.join(d, f) for f in files if f.endswith(".java")]
    return sorted(out)


def mvn(*args):
    r = subprocess.run(["mvn", "-B", "-q"] + list(args), cwd=BASE)
    if r.returncode:
        sys.exit("mvn %s failed" % " ".join(args))


def javac(files, cp, out, opts=()):
    if os.path.isdir(out):
        shutil.rmtree(out)
    os.makedirs(out)
    argfile = os.path.join(WORK, "sources.txt")
    with open(argfile, "w") as f:
        f.write("\n".join('"%s"' % x for x in files))
    r = subprocess.run(["javac", "-d", out, "-cp", cp, "-sourcepath", os.path.join(WORK, "none")]
                       + JAVAC_OPTS + list(opts) + ["@" + argfile], capture_output=True, text=True)
    errors = collections.OrderedDict()
    last = None
    for line in r.stderr.splitlines():
        m = ERR.match(line)
        if m:
            last = os.path.realpath(m.group(1))
            first = last not in errors
            errors.setdefault(last, "%s: %s" % (m.group(2), m.group(3)))
        elif last and first and line.strip().startswith(("symbol:", "location:")):
            errors[last] += " | " + " ".join(line.split())
    if r.returncode and not errors:
        sys.exit("javac failed without file errors:\n" + r.stderr[-3000:])
    return errors


def main():
    dry = "--dry-run" in sys.argv
    t0 = time.time()
    os.makedirs(WORK, exist_ok=True)
    if "--no-mvn" not in sys.argv:
        mvn("generate-sources")
        mvn("dependency:build-classpath", "-Dmdep.includeScope=compile", "-Dmdep.excludeTypes=aar",
            "-Dmdep.outputFile=" + os.path.join(WORK, "cp.txt"))
    with open(os.path.join(WORK, "cp.txt")) as f:
        cp = f.read().strip()
    r_out = os.path.join(WORK, "r-classes")
    log("compiling R classes")
    errs = javac(sources(GEN_R), cp, r_out)
    if errs:
        sys.exit("R classes do not compile: %s" % errs)
    cp = ":".join([cp, os.path.join(T, "aar-classes", "main"), r_out])
    log("R done (%.0fs)" % (time.time() - t0))

    all_files = sources(MAIN) + sources(STUBS)
    out_reason = collections.OrderedDict()
    for f in all_files:
        if PIECE.search(f):
            out_reason[f] = (0, "piece file, not yet merged into its class")
    rnd = 0
    full = False  # rounds stop after flow analysis (no class files) until one is clean, then one full round
    while True:
        rnd += 1
        todo = [f for f in all_files if f not in out_reason]
        errs = javac(todo, cp, os.path.join(WORK, "classes"), () if full else ("-XDshould-stop.ifNoError=FLOW",))
        log("round %d: %d files, %d with errors (%.0fs)" % (rnd, len(todo), len(errs), time.time() - t0))
        if not errs:
            if full:
                break
            full = True
            continue
        for f, e in errs.items():
            if f not in all_files:
                sys.exit("error outside the sources: %s %s" % (f, e))
            out_reason[f] = (rnd, e)

    left = sorted(out_reason)
    stub_errors = [f for f in left if f.startswith(STUBS + os.sep)]
    rel = lambda f: os.path.relpath(f, MAIN if f.startswith(MAIN + os.sep) else STUBS)
    counts = collections.Counter()
    for f in left:
        rnd, e = out_reason[f]
        counts[category(rnd, e)] += 1
    summary = ["%d of %d files compile; %d are left out%s" % (len(all_files) - len(left), len(all_files), len(left), ":" if left else ".")]
    summary += ["- %d: %s" % (n, c) for c, n in counts.most_common()]
    print("\n".join(summary))
    if stub_errors:
        log("stand-ins in stubs/libs/java with errors (left out too): %s" % [rel(f) for f in stub_errors])
    if dry:
        return
    with open(LIST, "w") as f:
        f.write("# Files left out of the build (written by .ci/left-out.py): path | round | first error\n")
        for x in left:
            rnd, e = out_reason[x]
            f.write("%s | %d | %s\n" % (os.path.relpath(x, BASE), rnd, e))
    excl = "".join("\n                        <exclude>%s</exclude>" % rel(f) for f in left)
    replace_block(POM, "<!-- LEFT-OUT BEGIN", "<!-- LEFT-OUT END -->",
                  "<!-- LEFT-OUT BEGIN (rewritten by .ci/left-out.py; the README says why) -->\n"
                  "                    <excludes>%s\n                    </excludes>\n                    " % excl)
    if os.path.exists(README):
        replace_block(README, "<!-- LEFT-OUT BEGIN", "<!-- LEFT-OUT END -->",
                      "<!-- LEFT-OUT BEGIN (written by .ci/left-out.py) -->\n" + "\n".join(summary)
                      + "\n\nThe full list, each file with its first compile error: `.ci/left-out.txt`.\n")
    log("pom.xml, README.md and .ci/left-out.txt rewritten (%.0fs)" % (time.time() - t0))


def category(rnd, e):
    if rnd == 0:
        return "piece file X.N.java, not yet merged into X.java"
    if rnd > 1:
        return "needs a file that is left out"
    if "package" in e and "does not exist" in e:
        return "imports a package nothing provides yet"
    if "cannot find symbol" in e:
        return "uses a class, member or resource that is missing"
    return "other compile error (wrong call form, types)"


def replace_block(path, begin, end, text):
    with open(path, encoding="utf-8") as f:
        s = f.read()
    i, j = s.find(begin), s.find(end)
    if i < 0 or j < 0:
        sys.exit("markers not found in " + path)
    s = s[:i] + text + s[j:]
    with open(path, "w", encoding="utf-8") as f:
        f.write(s)


if __name__ == "__main__":
    main()

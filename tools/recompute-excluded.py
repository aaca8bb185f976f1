#!/usr/bin/env python3
"""Recomputes excluded-sources.txt, the sources still outside the build (the staged build).

Compiles everything in src/main/java, stubs/ and src/test/java (mvn test-compile, in its own build directory), puts each
file the compilers report an error in on the list, and compiles again, until the rest compiles clean.
Files on the list are left out by tools/AndroidPrep.java when it stages the sources. It starts from
kept-out-sources.txt, the sources left out by decision (library internals the app does not reach, duplicates:
the README says why).

usage: python3 tools/recompute-excluded.py [--keep]   (--keep: start from the current list, not from nothing)
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "excluded-sources.txt")
KEPT = os.path.join(ROOT, "kept-out-sources.txt")
WORK = os.path.join(ROOT, "target-recompute")
TRIAL = os.path.join(WORK, "excluded-trial.txt")
ERR = re.compile(r"\[ERROR\] (?:file://)?/\S+?/staged-(src|test)/(\S+?\.(?:kt|java))[:\[]")
HEADER = "# Sources still outside the build: written by tools/recompute-excluded.py; the README says why each stays out.\n"


def original(kind, rel, excluded=()):
    for root in (("src/main/java", "stubs") if kind == "src" else ("src/test/java",)):
        if os.path.exists(os.path.join(ROOT, root, rel)) and root + "/" + rel not in excluded:
            return root + "/" + rel
    raise SystemExit("no source for " + rel)


def read_list(path):
    if not os.path.exists(path):
        return set()
    return {l.strip() for l in open(path) if l.strip() and not l.startswith("#")}


def main():
    excluded = read_list(KEPT) | (read_list(LIST) if "--keep" in sys.argv else set())
    os.makedirs(WORK, exist_ok=True)
    for round_no in range(1, 100):
        with open(TRIAL, "w") as f:
            f.write("".join(p + "\n" for p in sorted(excluded)))
        for d in ("classes", "test-classes"):  # no class of an excluded file may linger from a former run
            shutil.rmtree(os.path.join(WORK, d), ignore_errors=True)
        run = subprocess.run(["mvn", "-B", "-o", "test-compile", "-Dexcluded.list=" + TRIAL, "-Dbuild.dir=" + WORK],
                             cwd=ROOT, capture_output=True, text=True)
        out = run.stdout + run.stderr
        if run.returncode == 0:
            break
        failing = {original(m.group(1), m.group(2), excluded) for m in ERR.finditer(out)}
        print(f"round {round_no}: {len(failing)} failing files, {len(excluded | failing)} excluded", flush=True)
        if not failing:
            with open(os.path.join(WORK, "last.log"), "w") as f:
                f.write(out)
            raise SystemExit("the build fails with no source to blame: see target-recompute/last.log")
        excluded |= failing
    with open(LIST, "w") as f:
        f.write(HEADER + "".join(p + "\n" for p in sorted(excluded)))
    print(f"{len(excluded)} sources excluded; the rest compiles")


if __name__ == "__main__":
    main()

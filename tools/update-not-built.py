#!/usr/bin/env python3
"""Brings not-built.txt up to date with what compiles.

Compiles; every file of src/main/java with an error joins the last section of not-built.txt;
repeats until the build compiles. With --reset, the last section is emptied first, so every file
that compiles comes back into the build. The sections above the last one (files kept out on
purpose) are left as they are.

    python3 tools/update-not-built.py [--reset] [-DbuildDir=/some/other/target]

MVN in the environment, if set, is the command that runs Maven (for example a wrapper that limits
how many builds run at once).
"""
import os, re, shutil, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
LIST = os.path.join(ROOT, "not-built.txt")
MARKER = "# Not compiling yet"
ERROR = re.compile(r"^\[ERROR\] (?:file://)?(?:/[^:\s]*)?/src-main/([^:\s]+?\.(?:kt|java))[:\s]")


def read():
    head, tail = [], []
    with open(LIST) as f:
        lines = f.read().splitlines()
    i = lines.index(MARKER)
    return lines[:i + 1], {line.strip() for line in lines[i + 1:] if line.strip()}


def write(head, tail):
    with open(LIST, "w") as f:
        f.write("\n".join(head + sorted(tail)) + "\n")


def main():
    args = [a for a in sys.argv[1:] if a != "--reset"]
    head, tail = read()
    if "--reset" in sys.argv:
        tail = set()
        write(head, tail)
    env = dict(os.environ)
    env.pop("MAVEN_OPTS", None)
    build_dir = next((a.split("=", 1)[1] for a in args if a.startswith("-DbuildDir=")), os.path.join(ROOT, "target"))
    for round_ in range(50):
        # Classes left from an earlier build would stand in for files that no longer compile.
        shutil.rmtree(os.path.join(build_dir, "classes"), ignore_errors=True)
        result = subprocess.run(os.environ.get("MVN", "mvn").split() + ["-B", "-o", "-q", "compile"] + args, cwd=ROOT, env=env,
                                capture_output=True, text=True)
        output = result.stdout + result.stderr
        failing = {m.group(1) for m in map(ERROR.match, output.splitlines()) if m}
        print("round %d: %d files with errors" % (round_, len(failing)), flush=True)
        if result.returncode == 0:
            return 0
        if not failing:
            sys.stderr.write(output[-5000:])
            return 1
        tail |= failing
        write(head, tail)
    return 1


if __name__ == "__main__":
    sys.exit(main())

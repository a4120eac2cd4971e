#!/usr/bin/env python3
"""Prepares the Android parts of the Maven build (run by exec-maven-plugin in generate-sources).

1. Copies src/main/java, less the files that not-built.txt lists, to <target>/src-main (hard links).
2. Unpacks each AAR copied by maven-dependency-plugin: classes.jar and libs/*.jar into <target>/classes
   (test-only AARs into <target>/test-classes), res/ and R.txt into <target>/aar-res.
3. Rewrites the unpacked library resources that Debian's aapt (v1, API 29) rejects.
4. Runs aapt over src/main/res and the library resources: R.java for the app, an R class for each
   project and library package from the symbols table, and <target>/resources.ap_ for Robolectric.
5. Writes com/android/tools/test_config.properties for Robolectric.
"""
import os, re, shutil, subprocess, sys, zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else os.path.join(ROOT, "target"))
SRC = os.path.join(ROOT, "src", "main", "java")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
RES = os.path.join(ROOT, "src", "main", "res")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
# Packages of the project whose code reads an R class of its own.
# Platform attributes newer than the API 29 framework that aapt links against, with their ids on the
# platform that Robolectric runs: aapt drops them, and the R classes get them back (see add_newer_attrs).
NEWER_FRAMEWORK_ATTRS = {"lStar": 16844359}
PROJECT_PACKAGES = ["com.mitavik.core", "com.mitavik.parking", "com.mitavik.account", "com.mitavik.onboarding",
                    "com.mitavik.activity", "com.quavemex.deactivation", "com.quavemex.codescanner"]


def not_built():
    """The files that not-built.txt lists; with ALL_SOURCES=1 in the environment, only those kept out
    on purpose (above the "# Not compiling yet" line), so that one compile shows every file's errors."""
    names = set()
    with open(os.path.join(ROOT, "not-built.txt")) as f:
        for line in f:
            if line.startswith("# Not compiling yet") and os.environ.get("ALL_SOURCES") == "1":
                break
            line = line.split("#", 1)[0].strip()
            if line:
                names.add(line)
    return names


def copy_sources():
    out = os.path.join(TARGET, "src-main")
    shutil.rmtree(out, ignore_errors=True)
    skip = not_built()
    for dirpath, _, files in os.walk(SRC):
        rel_dir = os.path.relpath(dirpath, SRC)
        for name in files:
            rel = os.path.normpath(os.path.join(rel_dir, name))
            if rel in skip or not name.endswith((".kt", ".java")):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.link(os.path.join(dirpath, name), dest)


def unpack_aars():
    """Returns the unpacked resource folders of the AARs, with the package of each."""
    runtime = set(os.listdir(os.path.join(TARGET, "aar")))
    libs = []
    for name in sorted(os.listdir(os.path.join(TARGET, "aar-all"))):
        if not name.endswith(".aar"):
            continue
        base = name[:-4]
        dest = os.path.join(TARGET, "aar-res", base)
        classes = os.path.join(TARGET, "classes" if name in runtime else "test-classes")
        # The stamp sits beside the classes, so that a removed classes folder is filled again.
        stamp = os.path.join(classes, ".unpacked-" + base)
        if not os.path.exists(stamp):
            os.makedirs(classes, exist_ok=True)
            shutil.rmtree(dest, ignore_errors=True)
            os.makedirs(dest)
            with zipfile.ZipFile(os.path.join(TARGET, "aar-all", name)) as aar:
                for entry in aar.namelist():
                    if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                        jar = os.path.join(dest, entry.replace("/", "_"))
                        with open(jar, "wb") as out:
                            out.write(aar.read(entry))
                        with zipfile.ZipFile(jar) as j:
                            for member in j.namelist():
                                if not member.endswith("/") and not member.startswith("META-INF/versions/") \
                                        and member != "META-INF/MANIFEST.MF":
                                    j.extract(member, classes)
                    elif entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                        aar.extract(entry, dest)
            if os.path.isdir(os.path.join(dest, "res")):
                fix_resources(os.path.join(dest, "res"))
            open(stamp, "w").close()
        manifest = os.path.join(dest, "AndroidManifest.xml")
        package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1) if os.path.exists(manifest) else None
        if name in runtime and package and os.path.isdir(os.path.join(dest, "res")):
            libs.append((os.path.join(dest, "res"), package, os.path.join(dest, "R.txt")))
        elif name in runtime and package and os.path.exists(os.path.join(dest, "R.txt")):
            libs.append((None, package, os.path.join(dest, "R.txt")))
    return libs


def fix_resources(res):
    """Rewrites what aapt v1 rejects in a library's resources."""
    macros = {}
    for dirpath, _, files in os.walk(res):
        for name in files:
            if name.endswith(".xml") and os.path.basename(dirpath).startswith("values"):
                text = open(os.path.join(dirpath, name), encoding="utf-8").read()
                macros.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    for dirpath, _, files in os.walk(res):
        folder = os.path.basename(dirpath)
        version = re.search(r"-v(\d+)$", folder)
        if version and int(version.group(1)) > 29:
            shutil.rmtree(dirpath)
            continue
        for name in files:
            if not name.endswith(".xml"):
                continue
            path = os.path.join(dirpath, name)
            text = open(path, encoding="utf-8").read()
            new = re.sub(r"@macro/([\w.]+)", lambda m: macros.get(m.group(1), m.group(0)), text)
            new = new.replace('"@id/', '"@+id/')
            if folder.startswith("values"):
                new = re.sub(r"<macro\b[^>]*>.*?</macro>|<macro\b[^>]*/>", "", new, flags=re.S)
                new = re.sub(r'<item([^>]*)type="id"([^>]*)>[^<]*</item>', r'<item\1type="id"\2/>', new)
                new = re.sub(r'<item([^>]*)type="fraction"([^>]*)>[^<]*</item>', "", new)
                new = re.sub(r'<dimen name="([^"]+)">([\d.]+)%</dimen>',
                             r'<item name="\1" type="dimen" format="fraction">\2%</item>', new)
                new = re.sub(r'<dimen name="([^"]+)">([\d.]+)</dimen>',
                             r'<item name="\1" type="dimen" format="float">\2</item>', new)
                # Attributes of the android namespace are declared by the platform: re-declaring their format fails.
                new = re.sub(r'<attr\b[^>]*name="android:[^>]*>',
                             lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), new)
                new = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', new)
            for attr in NEWER_FRAMEWORK_ATTRS:
                new = re.sub(r'\s*<item name="android:%s">[^<]*</item>' % attr, "", new)
                new = re.sub(r'\s*<attr name="android:%s"\s*/>' % attr, "", new)
                new = re.sub(r'\s+android:%s="[^"]*"' % attr, "", new)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def run_aapt(libs):
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors", "--max-res-version", "29",
           "-M", MANIFEST, "-I", FRAMEWORK, "-J", gen, "-F", os.path.join(TARGET, "resources.ap_"),
           "--output-text-symbols", TARGET, "-S", RES]
    for res, _, _ in libs:
        if res:
            cmd += ["-S", res]
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    return gen


def read_symbols(path):
    """R.txt lines: '<int|int[]> <type> <name> <value>'."""
    symbols = {}
    with open(path) as f:
        for line in f:
            parts = line.strip().split(" ", 3)
            if len(parts) == 4:
                symbols[(parts[1], parts[2])] = (parts[0], parts[3])
    return symbols


def add_newer_attrs(symbols, libs):
    """Puts the platform attributes that aapt dropped back into the styleables that declare them."""
    for _, _, rtxt in libs:
        if not os.path.exists(rtxt):
            continue
        for (typ, name) in read_symbols(rtxt):
            group, _, attr = name.partition("_android_")
            if typ != "styleable" or attr not in NEWER_FRAMEWORK_ATTRS or (typ, name) in symbols \
                    or ("styleable", group) not in symbols:
                continue
            ids = [int(v, 16) for v in re.findall(r"0x[0-9a-fA-F]+", symbols[("styleable", group)][1])]
            fields = {n: ids[int(v)] for (t, n), (kind, v) in symbols.items()
                      if t == "styleable" and kind == "int" and n.startswith(group + "_")}
            fields[name] = NEWER_FRAMEWORK_ATTRS[attr]
            ids = sorted(ids + [NEWER_FRAMEWORK_ATTRS[attr]])
            symbols[("styleable", group)] = ("int[]", "{ %s }" % ", ".join("0x%08x" % i for i in ids))
            for n, i in fields.items():
                symbols[("styleable", n)] = ("int", str(ids.index(i)))


def write_r(gen, package, symbols, names=None):
    types = {}
    for (typ, name), (kind, value) in symbols.items():
        if names is None or (typ, name) in names:
            types.setdefault(typ, []).append((name, kind, value))
    lines = ["package %s;" % package, "", "public final class R {"]
    for typ in sorted(types):
        lines.append("    public static final class %s {" % typ)
        for name, kind, value in sorted(types[typ]):
            lines.append("        public static final %s %s = %s;" % (kind, name, value))
        lines.append("    }")
    lines.append("}")
    folder = os.path.join(gen, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as f:
        f.write("\n".join(lines) + "\n")


def write_r_classes(gen, libs):
    symbols = read_symbols(os.path.join(TARGET, "R.txt"))
    add_newer_attrs(symbols, libs)
    app = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    for package in PROJECT_PACKAGES + [app]:
        write_r(gen, package, symbols)
    for _, package, rtxt in libs:
        if package in PROJECT_PACKAGES or package == app or not os.path.exists(rtxt):
            continue
        write_r(gen, package, symbols, set(read_symbols(rtxt)))


def write_test_config():
    folder = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(folder, exist_ok=True)
    app = re.search(r'package="([^"]+)"', open(MANIFEST).read()).group(1)
    with open(os.path.join(folder, "test_config.properties"), "w") as f:
        f.write("android_merged_manifest=%s\n" % MANIFEST)
        f.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        f.write("android_custom_package=%s\n" % app)


def main():
    copy_sources()
    libs = unpack_aars()
    gen = run_aapt(libs)
    write_r_classes(gen, libs)
    write_test_config()


if __name__ == "__main__":
    main()

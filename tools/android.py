#!/usr/bin/env python3
"""The Android steps of the Maven build, which Maven has no plugin for here.

  android.py unpack LIBS_TARGET
      Each AAR that libs/pom.xml copied to LIBS_TARGET/aars: its classes (classes.jar and libs/*.jar) into
      LIBS_TARGET/classes, its res, R.txt and manifest into LIBS_TARGET/aar-res/NAME.
  android.py app ROOT TARGET [TRY]
      TARGET/src: src/main/java less the files that ROOT/excluded-sources.txt names (TRY: comma-separated paths
      that are taken all the same). Then Debian's aapt over src/main/res, src/main/AndroidManifest.xml and the
      libraries' res: TARGET/res.apk, R for the app's package and for each library's package (the library's own
      names with the merged values), and Robolectric's test_config.properties pointing at the apk.
"""
import fnmatch, os, re, shutil, subprocess, sys, zipfile


def unpack(target):
    classes = os.path.join(target, "classes")
    os.makedirs(classes, exist_ok=True)
    for aar in sorted(os.listdir(os.path.join(target, "aars"))):
        name = aar[:-4]
        out = os.path.join(target, "aar-res", name)
        if os.path.exists(os.path.join(out, ".done")):
            continue
        os.makedirs(out, exist_ok=True)
        with zipfile.ZipFile(os.path.join(target, "aars", aar)) as z:
            for entry in z.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    jar = z.extract(entry, out)
                    with zipfile.ZipFile(jar) as j:
                        j.extractall(classes, [e for e in j.namelist()
                                               if not e.startswith("META-INF/") or e.endswith(".kotlin_module")])
                    os.remove(jar)
                elif entry.startswith("res/") or entry in ("R.txt", "AndroidManifest.xml"):
                    z.extract(entry, out)
        open(os.path.join(out, ".done"), "w").close()


def excluded_patterns(root):
    patterns = []
    with open(os.path.join(root, "excluded-sources.txt")) as f:
        for line in f:
            line = line.split("#", 1)[0].strip()
            if line:
                patterns.append(line)
    return patterns


def matches(path, patterns):
    for p in patterns:
        if p.endswith("/"):
            if path.startswith(p):
                return True
        elif fnmatch.fnmatchcase(path, p):
            return True
    return False


def sources(root, target, tried):
    src = os.path.join(root, "src", "main", "java")
    out = os.path.join(target, "src")
    shutil.rmtree(out, ignore_errors=True)
    shutil.rmtree(os.path.join(target, "classes"), ignore_errors=True)  # no class of a file left out may linger
    patterns = excluded_patterns(root)
    taken = [t.strip() for t in tried.split(",") if t.strip()]
    count = 0
    for d, _, files in os.walk(src):
        for f in files:
            full = os.path.join(d, f)
            rel = os.path.relpath(full, src)
            if matches(rel, patterns) and not matches(rel, taken):
                continue
            dest = os.path.join(out, rel)
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            os.symlink(full, dest)
            count += 1
    print(f"android.py: {count} source files in the build")


# aapt v1 reads no aapt2-only syntax: plain text edits of the copied library res
def patch_res(src, dest):
    os.makedirs(dest)
    macros, fractions = {}, set()
    for d, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and "values" in d:
                text = open(os.path.join(d, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2)
                fractions.update(re.findall(r'<dimen name="([^"]+)">[-\d.]+%</dimen>', text))
    for d, _, files in os.walk(src):
        for f in files:
            s = os.path.join(d, f)
            t = os.path.join(dest, os.path.relpath(s, src))
            os.makedirs(os.path.dirname(t), exist_ok=True)
            if not f.endswith(".xml"):
                shutil.copyfile(s, t)
                continue
            text = open(s, encoding="utf-8").read()
            text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r'@macro/([\w.]+)', lambda m: macros[m.group(1)], text)
            text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
            text = re.sub(r'<id name="([^"]+)">([^<]*)</id>', r'<item type="id" name="\1">\2</item>', text)
            text = re.sub(r'(<attr name="android:[^"]+")\s+format="[^"]*"', r"\1", text)
            text = re.sub(r'<attr format="[^"]*"\s+(name="android:[^"]+")', r"<attr \1", text)
            text = re.sub(r'@dimen/([\w.]+)', lambda m: ("@fraction/" if m.group(1) in fractions else "@dimen/") + m.group(1), text)
            text = re.sub(r'<dimen name="([^"]+)">([-\d.]+%)</dimen>', r'<item name="\1" type="fraction">\2</item>', text)
            if os.path.basename(d).startswith("layout"):
                text = re.sub(r'"@id/', '"@+id/', text)
            open(t, "w", encoding="utf-8").write(text)


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(" ", 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_r(gen, package, names, merged):
    types = {}
    for (kind, name) in names:
        if (kind, name) in merged:
            types.setdefault(kind, []).append((name, merged[(kind, name)]))
    lines = [f"package {package};", "", "public final class R {"]
    for kind in sorted(types):
        lines.append(f"  public static final class {kind} {{")
        for name, (jtype, value) in sorted(types[kind]):
            lines.append(f"    public static {jtype} {name} = {value};")
        lines.append("  }")
    lines.append("}")
    path = os.path.join(gen, *package.split("."), "R.java")
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, "w").write("\n".join(lines) + "\n")


def framework(root, target):
    """Android's resource table for aapt's -I, from the android-all jar that libs copied."""
    apk = os.path.join(target, "aapt", "framework-res.apk")
    if not os.path.exists(apk):
        jar = os.path.join(root, "libs", "target", "framework", "android-all.jar")
        with zipfile.ZipFile(jar) as j, zipfile.ZipFile(apk, "w") as out:
            for entry in ("resources.arsc", "AndroidManifest.xml"):
                out.writestr(entry, j.read(entry))
    return apk


def app(root, target, tried=""):
    sources(root, target, tried)
    work = os.path.join(target, "aapt")
    gen = os.path.join(target, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    os.makedirs(work, exist_ok=True)
    libs = os.path.join(root, "libs", "target", "aar-res")
    res_dirs, lib_packages = [], []
    for name in sorted(os.listdir(libs)):
        lib = os.path.join(libs, name)
        manifest = os.path.join(lib, "AndroidManifest.xml")
        if os.path.exists(manifest):
            package = re.search(r'package="([^"]+)"', open(manifest).read()).group(1)
            if os.path.exists(os.path.join(lib, "R.txt")) and os.path.getsize(os.path.join(lib, "R.txt")):
                lib_packages.append((package, os.path.join(lib, "R.txt")))
        if os.path.isdir(os.path.join(lib, "res")):
            patched = os.path.join(work, "res", name)
            if not os.path.exists(patched):
                patch_res(os.path.join(lib, "res"), patched)
            if os.listdir(patched):
                res_dirs.append(patched)
    app_res = os.path.join(root, "src", "main", "res")
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
               "-M", os.path.join(root, "src", "main", "AndroidManifest.xml"),
               "-I", framework(root, target), "-J", gen, "-F", os.path.join(target, "res.apk"),
               "--output-text-symbols", work]
    for d in ([app_res] if os.path.isdir(app_res) else []) + res_dirs:
        command += ["-S", d]
    subprocess.run(command, check=True)
    merged = read_symbols(os.path.join(work, "R.txt"))
    names = {}
    for package, rtxt in lib_packages:
        names.setdefault(package, set()).update(read_symbols(rtxt).keys())
    for package in names:
        write_r(gen, package, names[package], merged)
    config = os.path.join(target, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write(f"android_resource_apk={os.path.join(target, 'res.apk')}\n")


if __name__ == "__main__":
    if sys.argv[1] == "unpack":
        unpack(sys.argv[2])
    else:
        app(*sys.argv[2:])

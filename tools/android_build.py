#!/usr/bin/env python3
"""Android build steps that Maven has no plugin for (no Gradle, no SDK here).

libs TARGET: unpack the AARs that maven-dependency-plugin copied to TARGET/aars: classes.jar and libs/*.jar into
  TARGET/classes; res (rewritten for Debian's aapt v1, which predates parts of current AAR resources), R.txt and the
  package name into TARGET/aar-res/<aar>/, manifests into TARGET/aar-manifests/.
app TARGET LIBS_TARGET MANIFEST RES: the app manifest merged with the libraries' components (what Gradle's manifest
  merger does: their providers, services, receivers and meta-data) into TARGET/AndroidManifest.xml; aapt makes R (cn.com.velsatro and com.ixrevan.sns) and the resources apk that
  Robolectric loads; an R class per library package from its R.txt with the app's ids; Robolectric's test_config.
"""
import glob, os, re, shutil, subprocess, sys, zipfile
import xml.etree.ElementTree as ET

FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
# Support-library classes that older AARs still name, and their AndroidX homes (what Gradle's jetifier does).
JETIFY = {'annotation/': 'androidx/annotation/',
          'design/widget/AppBarLayout': 'com/google/android/material/appbar/AppBarLayout',
          'design/widget/CoordinatorLayout': 'androidx/coordinatorlayout/widget/CoordinatorLayout',
          'v4/app/AppOpsManagerCompat': 'androidx/core/app/AppOpsManagerCompat',
          'v4/app/Fragment': 'androidx/fragment/app/Fragment', 'v4/content/ContextCompat': 'androidx/core/content/ContextCompat',
          'v4/util/SparseArrayCompat': 'androidx/collection/SparseArrayCompat',
          'v4/view/NestedScrolling': 'androidx/core/view/NestedScrolling', 'v4/view/ScrollingView': 'androidx/core/view/ScrollingView',
          'v4/view/ViewCompat': 'androidx/core/view/ViewCompat', 'v4/view/PagerAdapter': 'androidx/viewpager/widget/PagerAdapter',
          'v4/view/ViewPager': 'androidx/viewpager/widget/ViewPager', 'v4/widget/NestedScrollView': 'androidx/core/widget/NestedScrollView',
          'v7/app/AlertDialog': 'androidx/appcompat/app/AlertDialog', 'v7/widget/RecyclerView': 'androidx/recyclerview/widget/RecyclerView'}
JETIFY_RE = re.compile(r'android/support/(%s)' % '|'.join(re.escape(k) for k in JETIFY))
EXTRA_PACKAGES = ['com.ixrevan.sns']
ANDROID, TOOLS = 'http://schemas.android.com/apk/res/android', 'http://schemas.android.com/tools'


def framework_attrs():
    out = subprocess.run(['aapt', 'd', 'resources', FRAMEWORK], capture_output=True, text=True).stdout
    return set(re.findall(r'spec resource 0x[0-9a-f]+ android:attr/(\w+)', out))


def api_level(qualifiers):
    m = re.search(r'-v(\d+)(?:-|$)', qualifiers)
    return int(m.group(1)) if m else 0


def rewrite_values(text, known, macros, local):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', '', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item type="dimen" name="\1">\2</item>', text)

    def styleable(m):
        seen, out = set(), []
        for attr in re.finditer(r'<attr\b[^>]*?(?:/>|>.*?</attr>)', m.group(2), re.S):
            a = attr.group(0)
            name = re.search(r'name="([^"]+)"', a).group(1)
            if name.startswith('android:'):
                if name[8:] in known:
                    a = re.sub(r'\s+format="[^"]*"', '', a)
                else:
                    name = name[8:]
                    a = '<attr name="%s"%s/>' % (name, '' if name in local else ' format="reference|float"')
            if name in seen:
                continue
            seen.add(name)
            out.append(a)
        return m.group(1) + '\n'.join(out) + '</declare-styleable>'
    text = re.sub(r'(<declare-styleable[^>]*>)(.*?)</declare-styleable>', styleable, text, flags=re.S)
    text = re.sub(r'<item name="android:(\w+)"[^>]*>.*?</item>',
                  lambda m: m.group(0) if m.group(1) in known else '', text, flags=re.S)
    return text


def rewrite_xml(text, known):
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: m.group(0) if m.group(1) in known else '', text)
    return re.sub(r'"@id/', '"@+id/', text)


def libs(target):
    classes = os.path.join(target, 'classes')
    out = os.path.join(target, 'aar-res')
    manifests = os.path.join(target, 'aar-manifests')
    for d in (out, manifests):
        shutil.rmtree(d, ignore_errors=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(manifests)
    known = framework_attrs()
    for aar in sorted(glob.glob(os.path.join(target, 'aars', '*.aar'))):
        name = os.path.basename(aar)[:-4]
        dest = os.path.join(out, name)
        with zipfile.ZipFile(aar) as z:
            for entry in z.namelist():
                if entry == 'classes.jar' or (entry.startswith('libs/') and entry.endswith('.jar')):
                    with zipfile.ZipFile(z.open(entry)) as jar:
                        for member in jar.namelist():
                            if not member.startswith('META-INF/') or member.endswith('.kotlin_module'):
                                jar.extract(member, classes)
                                if member.endswith('.class'):
                                    jetify(os.path.join(classes, member))
            names = z.namelist()
            if 'AndroidManifest.xml' in names:
                open(os.path.join(manifests, name + '.xml'), 'wb').write(z.read('AndroidManifest.xml'))
            if 'R.txt' not in names or 'AndroidManifest.xml' not in names:
                continue
            os.makedirs(dest)
            package = re.search(r'package="([^"]+)"', z.read('AndroidManifest.xml').decode()).group(1)
            open(os.path.join(dest, 'package'), 'w').write(package)
            open(os.path.join(dest, 'R.txt'), 'wb').write(z.read('R.txt'))
            macros, local = {}, set()
            for entry in names:
                if entry.startswith('res/values') and entry.endswith('.xml'):
                    values = z.read(entry).decode()
                    for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', values):
                        macros[m.group(1)] = m.group(2).strip()
                    local.update(re.findall(r'<attr (?:format="[^"]*" )?name="(\w+)"(?: format="[^"]*")?/>', values))
            for entry in names:
                parts = entry.split('/')
                if len(parts) != 3 or parts[0] != 'res' or not parts[2] or api_level(parts[1]) > 29:
                    continue
                data = z.read(entry)
                if entry.endswith('.xml'):
                    text = data.decode()
                    text = rewrite_values(text, known, macros, local) if parts[1].startswith('values') else rewrite_xml(text, known)
                    text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
                    data = text.encode()
                path = os.path.join(dest, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                open(path, 'wb').write(data)


def jetify(path):
    """Rewrites the support-library names in a class file's constant pool (entries are found by index, so their
    lengths may change)."""
    data = open(path, 'rb').read()
    if b'android/support/' not in data:
        return
    out, pos, count, i = bytearray(data[:10]), 10, int.from_bytes(data[8:10], 'big'), 1
    sizes = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4, 15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}
    while i < count:
        tag = data[pos]
        size = 2 + int.from_bytes(data[pos + 1:pos + 3], 'big') if tag == 1 else sizes[tag]
        entry = data[pos + 1:pos + 1 + size]
        if tag == 1 and b'android/support/' in entry:
            text = JETIFY_RE.sub(lambda m: JETIFY[m.group(1)], entry[2:].decode('ascii', 'surrogateescape'))
            entry = len(text).to_bytes(2, 'big') + text.encode('ascii', 'surrogateescape')
        out += data[pos:pos + 1] + entry
        pos += 1 + size
        i += 2 if tag in (5, 6) else 1
    open(path, 'wb').write(bytes(out + data[pos:]))


def read_symbols(path):
    symbols = {}
    for line in open(path):
        parts = line.split(None, 3)
        if len(parts) == 4:
            symbols[(parts[1], parts[2])] = (parts[0], parts[3].strip())
    return symbols


def write_library_r(package, symbols, app, gen):
    types = {}
    for (rtype, name), (jtype, _) in symbols.items():
        value = app.get((rtype, name), (jtype, '{ }' if jtype == 'int[]' else '0'))[1]
        types.setdefault(rtype, []).append('    public static %s %s = %s;' % (jtype, name, value))
    body = ''.join('  public static final class %s {\n%s\n  }\n' % (t, '\n'.join(sorted(f))) for t, f in sorted(types.items()))
    path = os.path.join(gen, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    open(path, 'w').write('package %s;\n\npublic final class R {\n%s}\n' % (package, body))


def merge_manifest(manifest, libs_target, target, known):
    for prefix, uri in (('android', ANDROID), ('tools', TOOLS)):
        ET.register_namespace(prefix, uri)
    tree = ET.parse(manifest)
    application = tree.getroot().find('application')
    key = lambda e: (e.tag, e.get('{%s}name' % ANDROID))
    index = {key(e): e for e in application}
    for path in sorted(glob.glob(os.path.join(libs_target, 'aar-manifests', '*.xml'))):
        library = ET.fromstring(open(path, encoding='utf-8').read().replace('${applicationId}', 'cn.com.velsatro'))
        for e in library.findall('application/*'):
            if e.get('{%s}node' % TOOLS) == 'remove':
                continue
            if key(e) in index:
                have = {key(c) for c in index[key(e)]}
                index[key(e)].extend(c for c in e if key(c) not in have)
            else:
                index[key(e)] = e
                application.append(e)
    for e in application.iter():
        for a in list(e.attrib):
            if a.startswith('{%s}' % TOOLS) or (a.startswith('{%s}' % ANDROID) and a[len(ANDROID) + 2:] not in known):
                del e.attrib[a]
    merged = os.path.join(target, 'AndroidManifest.xml')
    tree.write(merged, encoding='utf-8', xml_declaration=True)
    return merged


def app(target, libs_target, manifest, res):
    manifest = merge_manifest(manifest, libs_target, target, framework_attrs())
    gen = os.path.join(target, 'generated-sources', 'r')
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    lib_dirs = sorted(glob.glob(os.path.join(libs_target, 'aar-res', '*')))
    cmd = ['aapt', 'package', '-f', '-m', '--auto-add-overlay', '--no-version-vectors', '-M', manifest,
           '-I', FRAMEWORK, '-J', gen, '-F', os.path.join(target, 'resources.ap_'),
           '--output-text-symbols', target, '--extra-packages', ':'.join(EXTRA_PACKAGES)]
    cmd += ['-S', res] if os.path.isdir(res) else []
    for d in lib_dirs:
        if os.path.isdir(os.path.join(d, 'res')):
            cmd += ['-S', os.path.join(d, 'res')]
    subprocess.run(cmd, check=True)
    symbols = read_symbols(os.path.join(target, 'R.txt'))
    own = {'cn.com.velsatro'} | set(EXTRA_PACKAGES)
    packages = {}
    for d in lib_dirs:
        package = open(os.path.join(d, 'package')).read().strip()
        if package not in own:
            packages.setdefault(package, {}).update(read_symbols(os.path.join(d, 'R.txt')))
    for package, library_symbols in packages.items():
        write_library_r(package, library_symbols, symbols, gen)
    config = os.path.join(target, 'test-classes', 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    open(os.path.join(config, 'test_config.properties'), 'w').write(
        'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=cn.com.velsatro\n'
        % (os.path.abspath(manifest), os.path.abspath(os.path.join(target, 'resources.ap_'))))


if __name__ == '__main__':
    {'libs': libs, 'app': app}[sys.argv[1]](*sys.argv[2:])

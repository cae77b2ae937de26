/*
 * Simple XML converter for entities that keep unrecognised child elements in their any list. Both
 * directions map element names to fields through @Element annotations on the type's own declared
 * fields, then reach each field through public set and get methods derived from the field name.
 * read fills a new instance from the child nodes and hands prefixed unknown nodes to
 * DomElementConverter; write emits the stored any elements first, then each non-null mapped field.
 */
package webdav.xml;

import com.thegrizzlylabs.sardineandroid.model.EntityWithAnyElement;

import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.convert.Converter;
import org.simpleframework.xml.stream.InputNode;
import org.simpleframework.xml.stream.OutputNode;

public class XmlEntityConverter<T extends EntityWithAnyElement> implements Converter {

    public Serializer serializer;

    public Class<T> type;


    public XmlEntityConverter(Serializer serializer, Class<T> type) {
        this.serializer = serializer;
        this.type = type;
    }

    /**
     * The key is the annotation's name, or the field name when that name is empty; inherited
     * fields are not scanned, and if two fields share an element name one overwrites the other in
     * the map.
     */
    public final Map<String, Field> getElementFields() {
        HashMap<String, Field> fields = new HashMap<>();
        for (Field field : type.getDeclaredFields()) {
            Element element = field.getAnnotation(Element.class);
            if (element != null) {
                String elementName = element.name();
                fields.put(elementName.equals("") ? field.getName() : elementName, field);
            }
        }
        return fields;
    }

    @Override
    public Object read(InputNode node) throws Exception {
        T object = null;

        Map<String, Field> fieldMap = getElementFields();

        // Needs an accessible no-argument constructor; without one newInstance throws and reading
        // fails.
        object = type.newInstance();
        List<org.w3c.dom.Element> anyElement = object.getAny();

        while (true) {
            InputNode next = node.getNext();

            if (next == null) {
                break;
            }

            if (fieldMap.containsKey(next.getName())) {
                Field field = fieldMap.get(next.getName());
                String fieldName = field.getName();
                // Only the first letter is upper-cased, for example href to Href; the setter must
                // take exactly the field's type, or getMethod throws NoSuchMethodException.
                fieldName = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
                String methodName = androidx.appcompat.view.a_2.a("set", fieldName);

                Method setter = type.getMethod(methodName, field.getType());

                // The child node is deserialized as the field's declared type by the same
                // serializer.
                Object element = serializer.read(field.getType(), next);
                setter.invoke(object, element);

            } else if (next.getPrefix() != null && !next.getPrefix().isEmpty()) {
                anyElement.add(DomElementConverter.read(next));
            } else {
                // skip the children of an element that maps to no field
                while (next.getNext() != null) {
                }
            }
        }
        return object;
    }

    @Override
    public void write(OutputNode node, Object o) throws Exception {
        EntityWithAnyElement object = (EntityWithAnyElement) o;
        // Stored extra elements are written before the mapped fields, so they come first in the
        // output whatever their original position.
        for (org.w3c.dom.Element element : object.getAny()) {
            DomElementConverter.write(node, element);
        }
        Map<String, Field> fieldMap = getElementFields();
        // Fields are visited in HashMap key order, not in declaration order.
        for (String elementName : fieldMap.keySet()) {
            Field field = fieldMap.get(elementName);

            String fieldName = field.getName();
            fieldName = fieldName.substring(0, 1).toUpperCase() + fieldName.substring(1);
            String methodName = androidx.appcompat.view.a_2.a("get", fieldName);

            Method getter = type.getMethod(methodName);

            Object fieldValue = getter.invoke(object);
            // Null fields produce no element at all.
            if (fieldValue == null) continue;

            // Strings become a child named after the element, carrying the WebDAV DAV: namespace
            // reference; any other value is handed to the serializer on the same node.
            if (fieldValue instanceof String) {
                OutputNode child = node.getChild(elementName);
                child.setReference("DAV:");
                child.setValue((String) fieldValue);
            } else {
                serializer.write(fieldValue, node);
            }
        }
    }
}

/*
 * Contract for people handled as PersonaDto across several roles. It lists clients with overdue
 * invoices, clients, employees and technicians. It creates a client together with a subscription
 * and bulk-loads migrated people. It also searches, edits or consults a person by a free-form
 * search string.
 */
package com.zalvavio.service.interfaz;

import com.zalvavio.dto.PersonaDto;

import java.util.HashMap;
import java.util.List;

import org.springframework.stereotype.Service;

@Service
public interface PersonaSevice {

    public List<PersonaDto> facturasMoraClientes() throws Exception;
    public List<PersonaDto> listaClientes() throws Exception;
    public List<PersonaDto> listaEmpleado() throws Exception;
    public List<PersonaDto> listaTecnicos() throws Exception;
    public HashMap crearClienteSuscripcion(PersonaDto persona) throws Exception;
    public boolean subirMigracion(List<PersonaDto> personas) throws  Exception;
    public PersonaDto busquedaCliente(String datoBusqueda) throws  Exception;
    public void editarPersonaUsuario(PersonaDto personaDto) throws  Exception;
    public PersonaDto consultaPersonaUsuario(String datoBusqueda) throws  Exception;
    public PersonaDto consultaPersonaServicios(String datoBusqueda) throws Exception;
    /**
     * This is the only member that declares no checked exception, and it returns a plain String.
     */
    public  String tareaProgramada();

}
